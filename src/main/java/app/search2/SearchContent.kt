package app.search2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.callbacks.ActionCallback
import app.callbacks.ConsentCallback
import app.playback.ViewModelEventDispatcher
import app.search.SearchSection
import app.search.SearchUiEvent
import app.search.SearchUiState
import app.ui.compose.LocalAppColors
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.subscription.PackageType
import mobile.app.R
import state.ContainerViewState

/**
 * The search screen's body under the top bar: the hint while the query is too short, else the four
 * result sections ([results]: all, movies, shows, series) as the results' tabs and grid. A tapped
 * result and a tab change go to the view model through [eventHandler] (open, analytics); search
 * results come in one page, so the grid's next-page request has nothing to load. The results show
 * as the free package sees them.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SearchContent(
    paddingValues: PaddingValues,
    eventHandler: ViewModelEventDispatcher,
    onEvent: (SearchUiEvent) -> Unit,
    uiState: SearchUiState,
    results: List<SearchSection>,
    isInitial: MutableState<Boolean>,
) {
    Box(Modifier.fillMaxSize().padding(paddingValues)) {
        if (uiState.showHint) {
            Text(
                text = stringResource(R.string.search_hint),
                modifier = Modifier.align(Alignment.Center).testTag("search_hint"),
                color = LocalAppColors.current.text.copy(alpha = 0.5f),
            )
        } else {
            val states = results.map { section ->
                val grid = Container.Template.Grid(Container.ItemType.Portrait)
                val title = if (section.titleRes != 0) stringResource(section.titleRes) else ""
                ContainerViewState(
                    container = Container(title, grid, items = section.items),
                    template = grid,
                    items = section.items,
                    loading = section.isLoading,
                    failed = section.hasError,
                )
            }
            val onItemClick = EventDispatcher(eventHandler, 2)
            SearchResults(
                modifier = Modifier.fillMaxSize().testTag("search_results"),
                query = uiState.query.text,
                searchResulViewState = states[0],
                movieResultViewState = states[1],
                showResultViewState = states[2],
                seriesResultViewState = states[3],
                onNextPage = object : ActionCallback {
                    override fun invoke(): Any = Unit
                },
                onSearchAnalyticsLogs = EventDispatcher(eventHandler, 1),
                onItemClick = object : ConsentCallback {
                    override fun invoke(p1: Any?): Any = onItemClick(p1)
                },
                userSubscriptionType = PackageType.Free,
            )
        }
    }
}
