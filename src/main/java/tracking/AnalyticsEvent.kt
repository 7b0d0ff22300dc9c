package tracking

/** An event for the analytics clients: its [name], its [properties], and for errors the [throwable]. */
class AnalyticsEvent(
    val name: String,
    val properties: Map<String, String>? = null,
    val throwable: Throwable? = null,
)
