package app.reflect

import java.lang.reflect.Method

/** Reflection lookups for classes whose members are not public. */
object PackageContent {
    /** [type]'s method [name] taking no arguments (declared on it or a superclass), opened; null if absent. */
    fun findMethod(type: Class<*>, name: String): Method? {
        var c: Class<*>? = type
        while (c != null) {
            runCatching { return c.getDeclaredMethod(name).apply { isAccessible = true } }
            c = c.superclass
        }
        return null
    }
}
