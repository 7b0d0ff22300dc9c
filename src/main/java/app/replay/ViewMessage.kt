/*
 * Gives a log text for a view being detached (kind 0) or, for any other kind, attached, built only
 * when invoked.
 */
package app.replay

import android.view.View

internal class ViewMessage(private val view: View, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> "[detachFromView] view=$view"
        else -> {
            var sb = StringBuilder()
            sb = sb.append("[attachToView] view=")
            // visibility 0 is View.VISIBLE, so this prints true only for a visible view.
            sb.append(view).append(". Visible: ").append((view.visibility == 0))
            sb.toString()
        }
    }
}
