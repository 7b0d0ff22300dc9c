// Bridge helper: reads a library's private field or calls its protected or private member by its JVM
// name, for R8's names of members that no Kotlin or Java code outside the library can reach.
package r8bridge

import java.lang.reflect.Field
import java.lang.reflect.Method

object Hidden {
    private fun field(type: Class<*>, name: String): Field {
        var c: Class<*>? = type
        while (c != null) {
            runCatching { return c.getDeclaredField(name).apply { isAccessible = true } }
            c = c.superclass
        }
        throw NoSuchFieldException(name)
    }

    private fun method(type: Class<*>, name: String, params: Array<out Class<*>>): Method {
        var c: Class<*>? = type
        while (c != null) {
            runCatching { return c.getDeclaredMethod(name, *params).apply { isAccessible = true } }
            c = c.superclass
        }
        throw NoSuchMethodException(name)
    }

    /** The value of [target]'s field [name] (declared on its class or a superclass). */
    @JvmStatic
    fun get(target: Any, name: String): Any? = field(target.javaClass, name).get(target)

    /** Sets [target]'s field [name] (declared on its class or a superclass) to [value]. */
    @JvmStatic
    fun set(target: Any, name: String, value: Any?) = field(target.javaClass, name).set(target, value)

    /** Calls [target]'s member [name] taking [params] with [args]. */
    @JvmStatic
    fun call(target: Any, name: String, params: Array<out Class<*>>, vararg args: Any?): Any? =
        method(target.javaClass, name, params).invoke(target, *args)
}
