package state

/** A change of the search field's value: the search screen's event under the name the search2 dispatchers use. */
typealias ValueChangedEvent = app.search.SearchUiEvent.QueryChanged
