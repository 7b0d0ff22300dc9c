// Stand-in for androidx.core's ContextCompat (androidx.core, an Android AAR not usable here): the
// permission check, answered by the platform for this process, and a system service by its class.
package androidx.core.content

import android.content.Context
import android.os.Process

object ContextCompat {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int =
        context.checkPermission(permission, Process.myPid(), Process.myUid())

    /** The platform service of [serviceClass], or null when the context has none. */
    @JvmStatic
    fun <T> getSystemService(context: Context, serviceClass: Class<T>): T? = context.getSystemService(serviceClass)
}
