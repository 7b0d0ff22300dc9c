package analytics

/** The app's event tracker as `Analytics.tracker()` hands it out. */
typealias EventTracker = tracking.EventTracker
