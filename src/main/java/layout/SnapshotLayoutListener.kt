package layout

import android.view.ViewTreeObserver

/**
 * Asks for a snapshot after each layout pass of the tracked view tree.
 */
internal class SnapshotLayoutListener(private val onLayout: () -> Unit) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        onLayout()
    }
}
