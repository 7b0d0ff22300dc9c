package app.replay

import java.text.SimpleDateFormat
import java.util.Locale

/** The replay's upload pipeline (one pipeline: the SDK's, which [runUploads] drives). */
typealias UploadPipeline = replay.UploadPipeline

/**
 * A daily cap on the number of uploads: while [enabled] and [limit] is not Int.MAX_VALUE, at most
 * [limit] uploads go on [currentDay] ([uploadCount] so far); [dispatcher] logs its decisions.
 */
class UploadThrottler(val dispatcher: Logger) {
    @Volatile var enabled: Boolean = false
    @Volatile var limit: Int = Int.MAX_VALUE
    @Volatile var currentDay: String = ""
    @Volatile var uploadCount: Int = 0

    /** Counts an upload made today. */
    @Synchronized
    fun record() {
        val today = DATE_FORMAT.format(java.util.Date())
        if (today != currentDay) {
            currentDay = today
            uploadCount = 0
        }
        uploadCount++
    }

    companion object {
        val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }
}

/** Logs a message built only when debug logging is on. */
fun Logger.log(message: () -> Any?) = debug(message)
