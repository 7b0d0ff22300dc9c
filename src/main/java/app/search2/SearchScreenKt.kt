/*
 * Shows search results split into four categories and wires a search screen around them.
 * SearchResults keeps the four result states in a fixed-order list, so a tab index selects which
 * category's items reach the grid, and each tab change is reported to the analytics callback.
 * Until the pager state reports a scroll, an effect scrolls that state to the first category with
 * results. SearchScreen collects the view model's UI state and results, then passes them with its
 * event handler to the top bar and content inside a Scaffold.
 */
package app.search2

import I0.p_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.control.serializer.ContainerViewState
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.cms.invoke
import app1001.common.domain.model.subscription.PackageType
import app.search.ActionCallback
import app.search.ConsentCallback
import app.ui.assetgrid.ContainerGrid
import app.ui.compose.LocalAppColors
import app.ui.tabs.TabsRow
import app.playback.ViewModelEventDispatcher
import com.google.accompanist.pager.rememberPagerState
import mobile.app.R

@Suppress("SpellCheckingInspection")
@Composable
fun SearchResults(
    modifier: Modifier,
    query:String,
    searchResulViewState: ContainerViewState,
    movieResultViewState: ContainerViewState,
    showResultViewState: ContainerViewState,
    seriesResultViewState: ContainerViewState,
    onNextPage: ActionCallback,
    onSearchAnalyticsLogs: (Int) -> Unit,
    onItemClick:ConsentCallback,
    userSubscriptionType: PackageType
) {
    // Pager state read only by the two effects at the end; its scroll progress decides when
    // automatic page selection stops.
    val state= rememberPagerState()
    // Latches to true on the first scroll and is never set back, so automatic page selection stops
    // for as long as this composable stays in the composition.
    var isUserScrolling by remember { mutableStateOf(false) }

    Column(modifier = modifier) {
        // Starts from the combined results and is then replaced by the effect below whenever the
        // tab or any result state changes.
        var items by remember { mutableStateOf(searchResulViewState.items) }
        // Index into allResults, so it ranges over 0 to 3.
        var selectedTab by remember { mutableIntStateOf(0) }

        // Rebuilt when any of the four states changes, so the effect below never reads a stale
        // list.
        val allResults = remember(
            searchResulViewState,
            movieResultViewState,
            showResultViewState,
            seriesResultViewState
        ) {
            // Order fixes the index mapping: 0 combined, 1 movies, 2 shows, 3 series.
            mutableStateListOf(
                searchResulViewState, movieResultViewState,
                showResultViewState, seriesResultViewState,
            )
        }

        // Shows the results of the selected tab and reports the selection
        LaunchedEffect(
            searchResulViewState,
            movieResultViewState,
            showResultViewState,
            seriesResultViewState,
            selectedTab
        ) {
            // For example, selectedTab 2 takes showResultViewState.items.
            items = allResults[selectedTab].items
            onSearchAnalyticsLogs(selectedTab)
        }

        // Only the combined state's loading flag is checked; while it loads, the tabs are hidden.
        val isLoading = searchResulViewState.isLoading
        if (!isLoading) {
            // Tab keys 0 to 3; TabsRow maps each key to its state through allResults::get.
            val tabs = List(4) { it }
            TabsRow(
                tabs,
                allResults::get,
                null,
                null,
                selectedTab,
                { index: Int, _: Int -> selectedTab = index }
            )
        }

        Box(modifier = Modifier.fillMaxSize()) {
            // The empty message appears only after loading ends. While loading with no items, the
            // grid is shown instead.
            if (!isLoading && items.isEmpty()) {
                Text(
                    text = stringResource(R.string.page_no_results, query),
                    modifier = Modifier.align(Alignment.Center),
                    color = LocalAppColors.current.text.copy(alpha = 0.5f),
                    fontSize = 16.sp,
                    style = MaterialTheme.typography.titleSmall
                )
            } else {
                // The title follows the combined results, not the selected tab. If combined is
                // empty but the movies tab has items, the grid shows no title.
                val title = if (searchResulViewState.items.isEmpty()) "" else stringResource(R.string.search_results_title)
                ContainerGrid(
                    title = title,
                    items = items,
                    grid = Container.Template.Grid(type = Container.ItemType.Portrait),
                    onClick = { onItemClick(it) },
                    onNextPage = onNextPage,
                    userSubscriptionType = userSubscriptionType
                )
            }
        }

        // Re-runs each time scrolling starts or stops, but only the start sets the flag.
        LaunchedEffect(state.isScrollInProgress) {
            if (state.isScrollInProgress) {
                isUserScrolling = true
            }
        }

        // Until the user scrolls, moves the pager to the first category that has results
        LaunchedEffect(
            isUserScrolling,
            searchResulViewState,
            movieResultViewState,
            seriesResultViewState,
            showResultViewState
        ) {
            // When this runs again after isUserScrolling turns true, the check stops any further
            // automatic scrolling.
            if (!isUserScrolling) {
                // Priority is movies, then shows, then series. For example, with no movies and
                // some shows, page 2 is chosen. With all three empty, page 0 is chosen.
                val page = when {
                    movieResultViewState.items.isNotEmpty() -> 1
                    showResultViewState.items.isNotEmpty() -> 2
                    seriesResultViewState.items.isNotEmpty() -> 3
                    else -> 0
                }
                // Suspends until the scroll ends; it is cancelled if a key changes first.
                state.scrollToPage(page)
            }
        }
    }
}



@Suppress("LocalVariableName")
@Composable
fun SearchScreen(
    viewModel: SearchViewModel = hiltViewModel(),
    eventHandler: ViewModelEventDispatcher,
    formState: p_2,
) {
    // Remembered so the top bar gets the same requester on every recomposition.
    val focusRequester = remember { FocusRequester() }
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The same handler goes to both the top bar and the content, so both send events into one view
    // model.
    val onEvent = viewModel::processEvent
    val results by viewModel.results.collectAsStateWithLifecycle()
    // Passed as the MutableState itself rather than its value, so SearchContent can read and
    // change it across recompositions.
    val isInitial = remember { mutableStateOf(true) }

    Scaffold(
        modifier = Modifier.statusBarsPadding(),
        topBar = {
            SearchTopBar(
                uiState = uiState,
                onEvent = onEvent,
                focusRequester = focusRequester,
                keyboardController = formState
            )
        }
    ) { paddingValues ->
        SearchContent(
            paddingValues = paddingValues,
            eventHandler = eventHandler,
            onEvent = onEvent,
            uiState = uiState,
            results = results,
            isInitial = isInitial
        )
    }
}
