// Stand-in for coil's MemoryCache (io.coil-kt:coil, not usable here): a least-recently-used map of
// decoded images whose size limit is a share of the memory the app may use.
package coil.memory

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.util.LruCache

class MemoryCache private constructor(val maxSize: Int) {
    private val cache = object : LruCache<String, Bitmap>(maxSize) {
        override fun sizeOf(key: String, value: Bitmap) = value.allocationByteCount
    }

    operator fun get(key: String): Bitmap? = cache.get(key)
    operator fun set(key: String, bitmap: Bitmap) { cache.put(key, bitmap) }
    val size: Int get() = cache.size()

    class Builder(private val context: Context) {
        private var percent = 0.25

        fun maxSizePercent(percent: Double) = apply {
            require(percent in 0.0..1.0) { "percent must be in the range [0.0, 1.0]." }
            this.percent = percent
        }

        fun build(): MemoryCache {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryClassMb = if (context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_LARGE_HEAP != 0)
                manager.largeMemoryClass else manager.memoryClass
            return MemoryCache((percent * memoryClassMb * 1024 * 1024).toInt().coerceAtLeast(1))
        }
    }
}
