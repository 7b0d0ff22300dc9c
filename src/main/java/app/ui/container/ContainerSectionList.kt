package app.ui.container

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.currentComposer
import app.container.SearchFieldHolder
import app.ui.assetgrid.ContainerGrid
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.flow.StateFlow
import state.ContainerViewState

/**
 * The page's sections: one lazy item per container of the view model, in the page's order, each
 * drawing its container's state as it loads (SearchFieldHolder: showContinueWatchingOrContent). A tile opens through
 * [selectTile], a section's see-all through [loadItems], a continue-watching removal reloads the
 * row through [retry]. [dismiss] is no part of a section.
 */
@Suppress("UNUSED_PARAMETER")
fun LazyListScope.containerSections(
    viewModel: ContainersViewModel,
    loadItems: (Container) -> Unit,
    retry: (Container) -> Unit,
    selectTile: (Asset) -> Unit,
    dismiss: () -> Unit,
    packageType: PackageType,
) {
    // One item per section, its content the section's lambda (SearchFieldHolder), as the sections
    // list of the first commit adds them.
    viewModel.containerViews.forEach { (container, state) ->
        val section = SearchFieldHolder(state, selectTile, selectTile, { _: Asset -> retry(container) }, { loadItems(container) }, packageType)
        item { section(this, currentComposer, 0) }
    }
}

/**
 * A page of one grid container: its items as a full-screen grid inside [padding]; the next page
 * from the items' count ([onFetch]) as the grid nears its end while the container has more; a tile
 * opens through [onItemClick].
 */
@Composable
fun ContainerGrid(
    padding: PaddingValues,
    itemsState: StateFlow<ContainerViewState>,
    onFetch: (Container, Int) -> Unit,
    onItemClick: (Asset) -> Unit,
    packageType: PackageType,
) {
    val state by itemsState.collectAsState()
    ContainerGrid(
        title = state.container.title,
        showEmptyState = state.isLoading && state.items.isEmpty(),
        items = state.items,
        grid = state.template as Container.Template.Grid,
        contentPadding = padding,
        onClick = onItemClick,
        itemsPerRow = 0,
        loadNextPage = { if (state.hasMore && !state.isLoading) onFetch(state.container, state.items.size) },
        userSubscriptionType = packageType,
    )
}
