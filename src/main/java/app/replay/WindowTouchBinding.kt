/*
 * Keeps the listeners attached for one view together with its window, so they can later be removed
 * as a set.
 */
package app.replay

import android.view.Window
import curtains.TouchEventInterceptor
import draw.SnapshotPreDrawListener
import layout.SnapshotLayoutListener

internal class WindowTouchBinding(
    val preDrawListener: SnapshotPreDrawListener?,
    val globalLayoutListener: SnapshotLayoutListener?,
    val touchListener: TouchEventInterceptor,
    val window: Window,
)
