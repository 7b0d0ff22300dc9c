package app.search

/** The no-argument callback under the name the search results use (the grid's next page). */
typealias ActionCallback = app.callbacks.ActionCallback
