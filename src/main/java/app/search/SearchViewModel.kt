/*
 * Keeps the search screen's state in one StateFlow, which processEvent changes. A QueryChanged
 * with new text replaces all four sections with loading ones. A collector started in init waits
 * for the text to settle and then launches one load per section type. Each load writes through
 * updateSection, which discards its result if the text has changed meanwhile. Opened results reach
 * the screen through a shared flow.
 */
package app.search

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app1001.common.domain.model.Asset
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import settings.AppSettings

/**
 * The search screen's state: each change of the query text resets the four sections; once the text
 * has stood still for the configured time (searchInvokeTimeoutMillis) and holds at least
 * searchMinimumLetterThreshold letters, every section is searched.
 */
class SearchViewModel(
    private val repository: SearchRepository,
    private val settings: AppSettings,
) : ViewModel() {
    /**
     * Every change goes through update, which reruns its lambda on contention, so the parallel
     * section loads and the events each copy the latest state.
     */
    val mutableUiState = MutableStateFlow(SearchUiState())
    val uiState: StateFlow<SearchUiState> = mutableUiState.asStateFlow()

    /** The four result sections (all, movies, shows, series), as the results screen shows them. */
    val results: StateFlow<List<SearchSection>> =
        uiState.map { it.sections }.stateIn(viewModelScope, SharingStarted.Eagerly, uiState.value.sections)

    /**
     * Without replay, an item emitted while nothing collects is dropped; the one-slot buffer lets
     * emit return at once while a collector is still busy with the previous item.
     */
    private val openedItems = MutableSharedFlow<Asset>(extraBufferCapacity = 1)

    /** The results opened, for the screen to navigate to. */
    val openItem: SharedFlow<Asset> = openedItems.asSharedFlow()

    init {
        // Runs until viewModelScope is cancelled when the view model is cleared.
        viewModelScope.launch { searchWhenQuerySettles() }
    }

    @OptIn(FlowPreview::class)
    private suspend fun searchWhenQuerySettles() {
        // distinctUntilChanged keeps cursor-only changes and section writes from restarting the
        // debounce. The timeout is read for each new text. collectLatest cancels running loads
        // when a newer text settles, so typing "ab", pausing, then "abc" drops the "ab" loads.
        mutableUiState.map { it.query.text }
            .distinctUntilChanged()
            .debounce { settings.provideSiteSettings().searchInvokeTimeoutMillis }
            .collectLatest { text ->
                if (isValidQuery(text)) coroutineScope {
                    // Indices 0 to 3 match TYPE_ALL to TYPE_SERIES; coroutineScope ties the four
                    // loads together so they are cancelled as one.
                    SearchSection.TITLES.indices.forEach { type -> launch { load(type, text) } }
                }
            }
    }

    /**
     * Surrounding spaces don't count: with a threshold of 3, " ab " fails and "abc" passes.
     */
    fun isValidQuery(text: String): Boolean = text.trim().length >= settings.provideSiteSettings().searchMinimumLetterThreshold

    /** Searches the current query again for the section of [type]. */
    fun reloadSection(type: Int) {
        // Uses the current text, so a section that failed for an older query is searched with the
        // new one.
        val text = uiState.value.query.text
        if (!isValidQuery(text)) return
        viewModelScope.launch { load(type, text) }
    }

    suspend fun open(item: Asset) {
        openedItems.emit(item)
    }

    private suspend fun load(type: Int, text: String) {
        // Both writes carry the text they were started for, so updateSection can reject them once
        // the query has moved on.
        updateSection(type, text) { it.copy(isLoading = true, hasError = false) }
        // The repository gets the trimmed text and the configured page size; any thrown failure
        // becomes an empty section with hasError set.
        val result = runCatching { repository.search(text.trim(), type, settings.provideSiteSettings().ovpPageSize) }
        updateSection(type, text) {
            it.copy(items = result.getOrDefault(emptyList()), isLoading = false, hasError = result.isFailure)
        }
    }

    /** Changes the section of [type], unless the query has changed meanwhile. */
    private fun updateSection(type: Int, text: String, change: (SearchSection) -> SearchSection) {
        // Returning the unchanged state keeps a stale load from touching the sections of a newer
        // query.
        mutableUiState.update { state ->
            if (state.query.text != text) return@update state
            // Any type other than 0, 1 or 2 writes the fourth section.
            when (type) {
                SearchSection.TYPE_ALL -> state.copy(firstSection = change(state.firstSection))
                SearchSection.TYPE_MOVIES -> state.copy(secondSection = change(state.secondSection))
                SearchSection.TYPE_SHOWS -> state.copy(thirdSection = change(state.thirdSection))
                else -> state.copy(fourthSection = change(state.fourthSection))
            }
        }
    }

    /** The screen's events. */
    fun processEvent(event: SearchUiEvent) {
        when (event) {
            is SearchUiEvent.Open -> viewModelScope.launch { open(event.item) }
            // Only the flag changes; sections and running loads stay as they are.
            SearchUiEvent.Close -> mutableUiState.update { it.copy(isSearchActive = false) }
            // The sections that failed load again, in the order second, third, fourth.
            SearchUiEvent.Retry -> uiState.value.let { state ->
                listOf(state.secondSection, state.thirdSection, state.fourthSection)
                    .filter { it.hasError }
                    .forEach { reloadSection(it.type) }
            }
            // A move of the cursor or selection only keeps the field's value; a new text resets the sections.
            is SearchUiEvent.QueryChanged -> if (uiState.value.query.text == event.query.text) {
                // Same text, so the sections and any running loads are kept.
                mutableUiState.update { it.copy(query = event.query) }
            } else {
                // New text marks all four sections loading and drops their items. showHint is set
                // while the text is below the threshold; such text is never loaded, so those
                // sections stay in loading.
                mutableUiState.update {
                    it.copy(
                        firstSection = SearchSection.forTitle(SearchSection.TITLES[0]).copy(isLoading = true),
                        secondSection = SearchSection.forTitle(SearchSection.TITLES[1]).copy(isLoading = true),
                        thirdSection = SearchSection.forTitle(SearchSection.TITLES[2]).copy(isLoading = true),
                        fourthSection = SearchSection.forTitle(SearchSection.TITLES[3]).copy(isLoading = true),
                        query = event.query,
                        showHint = !isValidQuery(event.query.text),
                    )
                }
            }
            is SearchUiEvent.ItemClicked -> Unit
            is SearchUiEvent.TabSelected -> Unit
            SearchUiEvent.Show -> mutableUiState.update { it.copy(isSearchActive = true) }
            // Resets to default sections (type -1, no title); with a positive threshold, the empty
            // text that settles afterwards starts no search.
            SearchUiEvent.Clear -> mutableUiState.update {
                it.copy(
                    firstSection = SearchSection(),
                    secondSection = SearchSection(),
                    thirdSection = SearchSection(),
                    fourthSection = SearchSection(),
                    query = TextFieldValue(""),
                    showHint = true,
                )
            }
        }
    }
}
