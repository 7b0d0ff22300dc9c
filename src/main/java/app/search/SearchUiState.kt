package app.search

import androidx.compose.ui.text.input.TextFieldValue

/** The search screen: the query as typed, its four result sections, the hint, whether search is open. */
data class SearchUiState(
    val query: TextFieldValue = TextFieldValue(""),
    val firstSection: SearchSection = SearchSection(),
    val secondSection: SearchSection = SearchSection(),
    val thirdSection: SearchSection = SearchSection(),
    val fourthSection: SearchSection = SearchSection(),
    val showHint: Boolean = true,
    val isSearchActive: Boolean = true,
) {
    val sections: List<SearchSection> get() = listOf(firstSection, secondSection, thirdSection, fourthSection)
}
