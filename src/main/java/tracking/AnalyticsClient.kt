package tracking

/** An analytics or error-reporting backend: started once, then told the user and sent events and errors. */
interface AnalyticsClient {
    fun setUserId(userId: String)

    fun trackEvent(event: AnalyticsEvent)

    fun setLogLevel(level: Int)

    fun isEnabled(): Boolean

    fun trackError(event: AnalyticsEvent)

    fun start()
}
