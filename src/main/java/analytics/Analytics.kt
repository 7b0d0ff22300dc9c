package analytics

import android.os.Build
import android.view.Window

/** Window set-up of the app's screens. */
object Analytics {
    /** Draws the content behind the system bars (edge to edge) when [edgeToEdge] is true. */
    fun configureWindow(window: Window, edgeToEdge: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(!edgeToEdge)
        }
    }
}
