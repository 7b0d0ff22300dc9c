package search

/** The search screen's state, as its search field reads the query from it. */
typealias SearchUiState = app.search.SearchUiState
