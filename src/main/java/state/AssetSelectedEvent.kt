package state

/** A tapped search result, to open: the search screen's event under the name the search2 dispatchers use. */
typealias AssetSelectedEvent = app.search.SearchUiEvent.Open
