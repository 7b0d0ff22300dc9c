/*
 * Builds a log text around a detail string, picked by kind, only when invoked; kinds 2, 3 and any
 * other value give the same text.
 */
package app.replay

internal class DetailMessage(private val detail: String, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> detail
        1 -> "Event storage file not found: $detail"
        2 -> "Unable to locate stored data for ${detail}"
        3 -> "Unable to locate stored data for ${detail}"
        else -> "Unable to locate stored data for $detail"
    }
}
