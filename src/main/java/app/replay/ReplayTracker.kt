package app.replay

/** The replay state a [ReplayContext] tracks its views with: the project's [ViewTracker]. */
internal typealias ReplayTracker = ViewTracker
