// Stand-in for square/curtains' View.phoneWindow (R8 name m7.i_2): the window of a decor view.
package m7

import android.view.View
import android.view.Window

object i_2 {
    /** The window a decor view belongs to (its mWindow field), or null for other root views. */
    @JvmStatic
    fun a(view: View): Window? = runCatching {
        var type: Class<*>? = view.javaClass
        while (type != null) {
            val field = type.declaredFields.firstOrNull { it.name == "mWindow" && Window::class.java.isAssignableFrom(it.type) }
            if (field != null) return@runCatching field.apply { isAccessible = true }.get(view) as Window?
            type = type.superclass
        }
        null
    }.getOrNull()
}
