package app.analytics

/** Builds one tracking event; the tracker sends it under [name]. */
class TrackingEventBuilder {
    var name: String = ""
}
