// Stand-in for Android Compose's AndroidComposeView (the Android view that owns a composition's layout
// nodes; Android-only, not in desktop Compose): a view group with its views handler, its end-of-apply
// listeners, focus moves among its child views, and the accessor
// R8's code calls to hand a key event to the plain view's dispatch.
package androidx.compose.ui.platform

import android.content.Context
import android.view.KeyEvent
import android.widget.FrameLayout

class AndroidComposeView(context: Context) : FrameLayout(context) {
    /** The view group of the Android views the composition hosts, added on first use. */
    val androidViewsHandler: AndroidViewsHandler by lazy { AndroidViewsHandler(context).also { addView(it) } }

    /** The view's focus owner: the view itself (the focused rectangle is read off its children). */
    val focusOwner: android.view.View get() = this

    private val endApplyChangesListeners = mutableListOf<() -> Unit>()

    /** [listener] runs once, when the composition next ends applying its changes ([endApplyChanges]). */
    fun registerOnEndApplyChangesListener(listener: () -> Unit) {
        if (listener !in endApplyChangesListeners) endApplyChangesListeners += listener
    }

    /** The composition has applied its changes: the registered listeners run, and are dropped. */
    fun endApplyChanges() {
        while (endApplyChangesListeners.isNotEmpty()) endApplyChangesListeners.removeAt(0).invoke()
    }

    /** Moves focus among the hosted child views in FocusDirection [direction]; false when none takes it. */
    private fun onMoveFocusInChildren(direction: Int): Boolean {
        val androidDirection = n0.e_2.K(direction) ?: return false
        val next = android.view.FocusFinder.getInstance().findNextFocus(this, findFocus(), androidDirection)
        return next?.requestFocus(androidDirection) ?: false
    }

    private fun superDispatchKeyEvent(event: KeyEvent): Boolean = super.dispatchKeyEvent(event)

    companion object {
        /** The view's own (super) key dispatch. */
        @JvmStatic
        fun `access$dispatchKeyEvent$s408734394`(view: AndroidComposeView, event: KeyEvent): Boolean =
            view.superDispatchKeyEvent(event)

        @JvmStatic
        fun `access$onMoveFocusInChildren-3ESFkO8`(view: AndroidComposeView, direction: Int): Boolean =
            view.onMoveFocusInChildren(direction)
    }
}
