package state

/** Search opened again: the search screen's event under the name the search2 dispatchers use. */
typealias ShowEvent = app.search.SearchUiEvent.Show
