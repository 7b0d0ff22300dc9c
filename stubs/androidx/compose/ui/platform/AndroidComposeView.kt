// Stand-in for Android Compose's AndroidComposeView (the Android view that owns a composition's layout
// nodes; Android-only, not in desktop Compose): a view group with its views handler, and the accessor
// R8's code calls to hand a key event to the plain view's dispatch.
package androidx.compose.ui.platform

import android.content.Context
import android.view.KeyEvent
import android.widget.FrameLayout

class AndroidComposeView(context: Context) : FrameLayout(context) {
    /** The view group of the Android views the composition hosts, added on first use. */
    val androidViewsHandler: AndroidViewsHandler by lazy { AndroidViewsHandler(context).also { addView(it) } }

    private fun superDispatchKeyEvent(event: KeyEvent): Boolean = super.dispatchKeyEvent(event)

    companion object {
        /** The view's own (super) key dispatch. */
        @JvmStatic
        fun `access$dispatchKeyEvent$s408734394`(view: AndroidComposeView, event: KeyEvent): Boolean =
            view.superDispatchKeyEvent(event)
    }
}
