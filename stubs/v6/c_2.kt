// Bridge: R8's name for Compose material's AlertDialog(onDismissRequest, confirmButton, modifier,
// dismissButton, title, text, backgroundColor, contentColor, properties), reached with an explicit
// Composer; bit n of defaults leaves argument n at material's default.
package v6

import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object c_2 {
    /** A download's size as the downloads list shows it: megabytes, or gigabytes from 1 GB up, one decimal. */
    @JvmStatic
    fun G(bytes: Long): String {
        val megabytes = bytes / (1024.0 * 1024.0)
        return if (megabytes >= 1024) String.format(java.util.Locale.US, "%.1f GB", megabytes / 1024)
        else String.format(java.util.Locale.US, "%.1f MB", megabytes)
    }

    @JvmStatic
    fun d(
        onDismissRequest: () -> Any?, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, title: Any?, text: Any?,
        backgroundColor: Long, contentColor: Long, properties: DialogProperties?, composer: Composer, changed: Int, defaults: Int,
    ) = W.callComposable(composer) {
        val background = if (defaults and 64 != 0) MaterialTheme.colors.surface else W.colorOf(backgroundColor)
        AlertDialog(
            { onDismissRequest() }, slot(confirmButton)!!, modifier ?: Modifier, slot(dismissButton), slot(title), slot(text),
            backgroundColor = background,
            contentColor = if (defaults and 128 != 0) contentColorFor(background) else W.colorOf(contentColor),
            properties = properties ?: DialogProperties(),
        )
    }

    private fun slot(content: Any?): (@Composable () -> Unit)? = when (content) {
        null -> null
        is ComposableLambda -> { { content.invoke(currentComposer, 0) } }
        else -> content as @Composable () -> Unit
    }
}
