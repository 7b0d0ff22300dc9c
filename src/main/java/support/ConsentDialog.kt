package support

import android.app.AlertDialog
import android.content.Context

/**
 * The contact-us prompt of the voucher screen: a dialog with the given title, and the subtitle and
 * description as its message.
 */
object ConsentDialog {
    fun show(context: Context, title: String, subtitle: String, description: String) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(listOf(subtitle, description).filter { it.isNotEmpty() }.joinToString("\n\n"))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
