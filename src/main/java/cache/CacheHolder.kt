package cache

import android.util.LruCache

/** The app-wide in-memory cache of recently used values; the Application sets its size at start. */
object CacheHolder {
    @JvmStatic
    val cache = LruCache<String, Any>(1)
}
