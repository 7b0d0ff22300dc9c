package draw

import android.view.ViewTreeObserver

/**
 * Asks for a snapshot before each draw of the tracked view tree; the draw always goes ahead.
 */
internal class SnapshotPreDrawListener(private val onPreDraw: () -> Unit) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        onPreDraw.invoke()
        return true
    }
}
