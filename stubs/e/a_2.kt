// Stand-in for square/curtains' View.windowAttachCount (R8 name e.a_2): how often the view was
// attached to a window (View.mWindowAttachCount).
package e

import android.view.View

object a_2 {
    @JvmStatic
    fun windowAttachCount(view: View): Int = runCatching {
        View::class.java.getDeclaredField("mWindowAttachCount").apply { isAccessible = true }.getInt(view)
    }.getOrDefault(0)
}
