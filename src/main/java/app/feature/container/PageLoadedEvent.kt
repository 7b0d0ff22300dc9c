package app.feature.container

/** The category grid asks for its items, [page] of them. */
data class PageLoadedEvent(val page: Int)
