/*
 * Renders a container page from ContainersViewModel state. It shows an error view when loading
 * failed, a grid when the page is a single Grid container, a lazy column of sections for anything
 * else, and a message when there is nothing to show. uiState and packageType are collected with
 * lifecycle awareness, so the screen recomposes on each new value. Fetch requests from the grid go
 * back to the view model as OnFetchFromContainer events.
 */
package app.ui.container

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Container

import mobile.app.R
import mobile.ui.errors.ErrorContent
import mobile.ui.messages.MessageText
import mobile.ui.modifiers.screenLayout

@Composable
fun ContainerScreen(
    staleProposal: ContainersViewModel,
    loadItems: (Container) -> Unit,
    retry: (Container) -> Unit,
    toPlayer: () -> Unit = {},
    selectTile: (Asset) -> Unit,
    loadingMessage: String = "",
    dismiss: () -> Unit,
) {
    val uiState by staleProposal.uiState.collectAsStateWithLifecycle()
    // A bound reference to processEvent; references with the same receiver and function compare
    // equal, so it serves as a stable remember key.
    val processEvent: (ContainerEvent) -> Unit = staleProposal::processEvent
    val packageType = staleProposal.packageType.collectAsStateWithLifecycle()

    // Status bar padding is only applied when the state asks for it
    val contentPadding = if (uiState.padForStatusBar) {
        // The status bar insets are applied to the grid and to the section column alike; when no
        // padding is requested, it is zero.
        WindowInsets.statusBars.asPaddingValues()
    } else {
        PaddingValues()
    }

    if (uiState.isError) {
        // toPlayer is passed as the error view's action.
        ErrorContent(stringResource(R.string.page_error_message), null, toPlayer)
    } else {
        val containers = staleProposal.containers
        if (!uiState.isEmpty && containers.isNotEmpty()) {
            // Only a page made of exactly one Grid container gets the grid layout; for example,
            // one Grid plus one Hero goes to the column.
            if (containers.size == 1 && containers.first().template is Container.Template.Grid) {
                // This takes the first entry of containerStates and throws NoSuchElementException
                // if the map is empty.
                val itemsState = staleProposal.containerStates.values.first()
                // The fetch lambda is rebuilt only when processEvent changes, which gives
                // ContainerGrid a stable callback across recompositions.
                val onFetch = remember(processEvent) {
                    { container: Container, offset: Int ->
                        processEvent(OnFetchFromContainer(container, offset))
                    }
                }
                ContainerGrid(contentPadding, itemsState, onFetch, selectTile, packageType.value)
            } else {
                Box(modifier = Modifier.padding(contentPadding).screenLayout()) {
                    LazyColumn {
                        containerSections(
                            staleProposal,
                            loadItems,
                            retry,
                            selectTile,
                            dismiss,
                            packageType.value,
                        )
                    }
                }
            }
        } else if (loadingMessage.isEmpty()) {
            // With no loading message the page shows the no-content text; otherwise it shows the
            // no-results text.
            MessageText(stringResource(R.string.page_no_content))
        } else {
            MessageText(stringResource(R.string.page_no_results))
        }
    }
}
