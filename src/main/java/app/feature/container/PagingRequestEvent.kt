package app.feature.container

/** The view-all list scrolled to its end: the next page, from offset [page]. */
data class PagingRequestEvent(val page: Int)
