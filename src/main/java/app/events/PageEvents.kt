package app.events

/** A screen's event sink. */
typealias PageEvents = (Any?) -> Any?
