/*
 * Builds an error log message on invoke; kind 0 or 1 selects a config text, and any other kind
 * gives the draw-error text.
 */
package app.replay

internal class ErrorMessageSupplier(
    val error: Exception,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> "Error updating config from storage: $error"
        1 -> "Error updating config from remote: $error"
        else -> "Compose draw error: ${error.message}"
    }
}
