// Stand-in for square/curtains' WindowListeners (R8 name t6.n_2) and Window.listeners (n_2.B): the
// window's callback is wrapped once, so each touch passes the interceptors [b] in turn and a
// content change runs the decor-view-ready listeners [d].
package t6

import android.view.MotionEvent
import android.view.Window
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

class n_2 {
    @JvmField val b = CopyOnWriteArrayList<m7.g_2>()

    @JvmField val d = CopyOnWriteArrayList<Any>()

    companion object {
        private val byWindow = WeakHashMap<Window, n_2>()

        @JvmStatic
        fun B(window: Window): n_2 = synchronized(byWindow) {
            byWindow.getOrPut(window) { n_2().also { it.wrap(window) } }
        }
    }

    private fun wrap(window: Window) {
        val original = window.callback ?: return
        window.callback = Proxy.newProxyInstance(Window.Callback::class.java.classLoader, arrayOf(Window.Callback::class.java)) { _, method, args ->
            val call = { a: Array<out Any?>? ->
                try {
                    method.invoke(original, *(a ?: emptyArray()))
                } catch (e: InvocationTargetException) {
                    throw e.targetException
                }
            }
            when (method.name) {
                "dispatchTouchEvent" -> dispatch(args[0] as MotionEvent, 0) { call(arrayOf(it)) as Boolean }
                "onContentChanged" -> call(args).also { d.forEach { (it as? Runnable)?.run() } }
                else -> call(args)
            }
        } as Window.Callback
    }

    private fun dispatch(event: MotionEvent, index: Int, last: (MotionEvent) -> Boolean): Boolean {
        val interceptor = b.getOrNull(index) ?: return last(event)
        return interceptor.intercept(event) { dispatch(it, index + 1, last) }
    }
}
