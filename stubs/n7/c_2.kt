// Stand-in for square/curtains' RootViewsSpy (R8 name n7.c_2): swaps the window manager's list of
// root views (WindowManagerGlobal.mViews) for one that tells the listeners [a] of each add and
// remove; [b] is the list of root views.
package n7

import android.view.View
import java.util.concurrent.CopyOnWriteArrayList

class c_2 {
    @JvmField val a = CopyOnWriteArrayList<m7.f_2>()

    @JvmField val b: MutableList<View>

    init {
        val spy = object : ArrayList<View>() {
            override fun add(element: View): Boolean = super.add(element).also { a.forEach { it.onRootViewsChanged(element, true) } }

            override fun removeAt(index: Int): View = super.removeAt(index).also { removed -> a.forEach { it.onRootViewsChanged(removed, false) } }
        }
        b = runCatching {
            val global = Class.forName("android.view.WindowManagerGlobal")
            val instance = global.getMethod("getInstance").invoke(null)
            val field = global.getDeclaredField("mViews").apply { isAccessible = true }
            synchronized(instance) {
                @Suppress("UNCHECKED_CAST")
                spy.addAll(field.get(instance) as List<View>)
                field.set(instance, spy)
            }
            spy as MutableList<View>
        }.getOrElse { spy }
    }
}
