package app.search

import app1001.common.domain.model.Asset
import mobile.app.R

/**
 * One section of the search results: its title, the kind of results it holds ([type], one of the
 * TYPE_ constants, -1 for none), the items found, and whether it is loading or failed.
 */
data class SearchSection(
    val titleRes: Int = 0,
    val type: Int = -1,
    val items: List<Asset> = emptyList(),
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
) {
    companion object {
        const val TYPE_ALL = 0
        const val TYPE_MOVIES = 1
        const val TYPE_SHOWS = 2
        const val TYPE_SERIES = 3

        /** The section titles in section order: all results, movies, shows, series. */
        val TITLES = listOf(R.string.search_tab_all, R.string.search_tab_movies, R.string.search_tab_shows, R.string.search_tab_series)

        /** An empty section under [titleRes]; its type follows from the title's place in [TITLES]. */
        fun forTitle(titleRes: Int): SearchSection = SearchSection(titleRes = titleRes, type = TITLES.indexOf(titleRes))
    }
}
