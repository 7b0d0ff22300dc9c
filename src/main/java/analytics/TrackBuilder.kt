package analytics

/** Collects one analytics event: its name and its string parameters. */
class TrackBuilder {
    var eventName: String = ""
    val params = LinkedHashMap<String, String>()

    fun add(key: String, value: String) {
        params[key] = value
    }
}
