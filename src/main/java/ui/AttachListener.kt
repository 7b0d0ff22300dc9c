package ui

import android.view.View
import android.view.ViewTreeObserver

/** When [view] joins a window ([kind] 1), [listener] starts listening for its tree's pre-draw passes. */
class AttachListener(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val view: View,
    private val listener: ViewTreeObserver.OnPreDrawListener,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        view.viewTreeObserver.addOnPreDrawListener(listener)
        view.removeOnAttachStateChangeListener(this)
    }

    override fun onViewDetachedFromWindow(v: View) = Unit
}
