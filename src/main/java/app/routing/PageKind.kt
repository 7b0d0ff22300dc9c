package app.routing

/** The kind of page a navigation starts from, for the options it opens the next page with. */
enum class PageKind {
    subscription,
}
