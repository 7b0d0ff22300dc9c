package tracking

import timber.log.Timber

/** Key/value context of what the user is doing, written to the app log with each entry. */
class ContextLog {
    fun log(block: (MutableMap<String, Any?>) -> Unit) {
        val entry = linkedMapOf<String, Any?>().also(block)
        Timber.tag("context").d("%s", entry)
    }
}

private val contextLog = ContextLog()

fun eventTracker(): ContextLog = contextLog
