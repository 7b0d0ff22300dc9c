package app.search

/** The one-argument callback under the name the search results use (a tapped result). */
typealias ConsentCallback = app.callbacks.ConsentCallback
