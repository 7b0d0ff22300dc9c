package state

/** A change of the results' selected tab: the search screen's event under the name the search2 dispatchers use. */
typealias IndexChangedEvent = app.search.SearchUiEvent.TabSelected
