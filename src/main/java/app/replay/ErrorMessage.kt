/*
 * Builds a log message from an error and a numeric kind, and does so only when the logger invokes
 * it.
 */
package app.replay

internal class ErrorMessage(error: Throwable, kind: Int) : () -> String {
    private val error: Throwable = error
    private val kind: Int = kind

    override fun invoke(): String {
        // Kinds 5 and 6 show only error.message; any kind outside 0 to 6 falls through to the
        // block-clearing text.
        return when (kind) {
            0 -> "Error processing snapshot: $error"
            1 -> "Error serializing diagnostics: $error"
            2 -> "Error uploading events to server: $error"
            3 -> "Connection Error: $error"
            4 -> "Error registering activity lifecycle callbacks: $error"
            5 -> "Error writing to file: ${error.message}"
            6 -> "Error writing data to file: ${error.message}"
            else -> "Error clearing block: $error"
        }
    }
}
