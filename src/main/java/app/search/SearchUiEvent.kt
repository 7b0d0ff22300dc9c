package app.search

import androidx.compose.ui.text.input.TextFieldValue
import app1001.common.domain.model.Asset

/** What the search screen sends its view model. */
sealed interface SearchUiEvent {
    /** Opens a result. */
    data class Open(val item: Asset) : SearchUiEvent

    data object Close : SearchUiEvent

    /** Reloads the sections that failed. */
    data object Retry : SearchUiEvent

    data class QueryChanged(val query: TextFieldValue) : SearchUiEvent

    /** A result was tapped in [section] (reported to analytics). */
    data class ItemClicked(val item: Asset, val section: Int) : SearchUiEvent

    data object Clear : SearchUiEvent

    /** The results' tab at [index] was selected (reported to analytics). */
    data class TabSelected(val index: Int) : SearchUiEvent

    /** Opens search again (the opposite of [Close]). */
    data object Show : SearchUiEvent
}
