// Stand-in for square/curtains' OnRootViewsChangedListener (R8 name m7.f_2).
package m7

import android.view.View

/** Told when a root view is added to or removed from the window manager. */
fun interface f_2 {
    fun onRootViewsChanged(view: View, added: Boolean)
}
