package app.content.flows

/** The category and view-all view models' content source: the same repository wrapper. */
typealias ShowRepository = ContentSource
