package di

import analytics.Analytics

/** Reaches the app's shared services from code that gets no injection (click actions). */
object ServiceLocator {
    /** The app's event tracker (analytics.AnalyticsClient). */
    fun analytics(): Any = Analytics.tracker()
}
