package services

/** The app's services entry (its event tracker): the analytics object. */
typealias Services = analytics.Analytics
