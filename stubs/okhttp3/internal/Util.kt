// Bridge: OkHttp's okhttp3.internal.Util statics under the class name R8's code imports (Kotlin sees
// OkHttp's file facade only as top-level functions): `b` checkDuration, a timeout in milliseconds.
package okhttp3.internal

import java.util.concurrent.TimeUnit

typealias Util = OkHttpUtilR8

object OkHttpUtilR8 {
    @JvmStatic
    fun b(duration: Long, unit: TimeUnit): Int = checkDuration("timeout", duration, unit)
}
