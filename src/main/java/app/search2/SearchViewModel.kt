package app.search2

/** The search screen's view model under the name the search2 files use: the build's search view model. */
typealias SearchViewModel = app.search.SearchViewModel
