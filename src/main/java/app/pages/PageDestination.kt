package app.pages

/** Leaves the special page's screen (back). */
typealias PageDestination = () -> Unit
