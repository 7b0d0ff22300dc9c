package search

import androidx.compose.ui.text.input.TextFieldValue

/** What the checked-text screen sends: the text as typed, or a request to run it again. */
sealed interface SearchEvent

data class SearchQueryEvent(val value: TextFieldValue) : SearchEvent

data object SearchClearEvent : SearchEvent
