package app.host

/** Opens the help (contact) page from a screen. */
typealias PageHost = () -> Unit
