package app.params

/** Builds the parameters of a plugin's error event. */
object ErrorParams {
    fun build(eventName: String, eventType: String, payload: String): HashMap<String, String> =
        hashMapOf("errorName" to eventName, "errorType" to eventType, "errorPayload" to payload)
}
