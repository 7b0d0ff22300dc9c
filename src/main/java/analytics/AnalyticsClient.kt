package analytics

/** The event tracker as ServiceLocator.analytics() hands it out: the app's EventTrackerImpl. */
typealias AnalyticsClient = tracking.EventTrackerImpl
