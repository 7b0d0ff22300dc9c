// Stand-in for square/curtains' onDecorViewReady listener (R8 name m7.h_2): runs [callback] with the
// window's decor view once the window has one, then takes itself off.
package m7

import android.view.View
import android.view.Window

class h_2(
    private val listeners: t6.n_2,
    private val window: Window,
    private val callback: (View) -> Unit,
) : Runnable {
    override fun run() {
        val decor = window.peekDecorView() ?: return
        listeners.d.remove(this)
        callback(decor)
    }
}
