/*
 * Builds Coil image caches on demand, and each call to invoke constructs a brand new cache, so a
 * caller that wants one shared cache must keep the returned object.
 */
package app.di

import coil.disk.DiskCache
import coil.memory.MemoryCache
import mobile.app.Mobile1001Application
import okio.Path.Companion.toOkioPath

/** Kind 0 builds the image memory cache, any other kind the disk cache. */
internal class ImageCacheFactory(private val application: Mobile1001Application, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val application = application
        // The memory cache gets 20 percent of the app's available memory (.2). The disk cache
        // lives in cacheDir/image_cache and is capped at 512 * 1024 * 1024 = 536,870,912 bytes.
        return when (kind) {
            0 -> MemoryCache.Builder(application)
                .maxSizePercent(.2)
                .build()

            else -> DiskCache.Builder()
                .directory(application.cacheDir.resolve("image_cache").toOkioPath())
                .maxSizeBytes(512 * 1024 * 1024L)
                .build()
        }
    }
}
