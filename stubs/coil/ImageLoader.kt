// Stand-in for coil's ImageLoader and its Builder (io.coil-kt:coil, an Android AAR not usable
// here): holds the memory cache, disk cache, interceptors and logger it was built with; the caches
// are created on first use, as coil does.
package coil

import android.content.Context
import coil.disk.DiskCache
import coil.intercept.Interceptor
import coil.memory.MemoryCache
import coil.util.Logger

class ImageLoader private constructor(
    val context: Context,
    memoryCacheInitializer: () -> Any?,
    diskCacheInitializer: () -> Any?,
    val components: ComponentRegistry,
    val logger: Logger?,
) {
    val memoryCache: MemoryCache? by lazy { memoryCacheInitializer() as MemoryCache? }
    val diskCache: DiskCache? by lazy { diskCacheInitializer() as DiskCache? }

    class ComponentRegistry(val interceptors: List<Interceptor>) {
        class Builder {
            private val interceptors = mutableListOf<Interceptor>()
            fun add(interceptor: Interceptor) = apply { interceptors += interceptor }
            fun build() = ComponentRegistry(interceptors.toList())
        }
    }

    class Builder(context: Context) {
        private val context = context.applicationContext ?: context
        private var memoryCache: () -> Any? = { MemoryCache.Builder(this.context).build() }
        private var diskCache: () -> Any? = { null }
        private var components = ComponentRegistry(emptyList())
        private var logger: Logger? = null

        // The initializers are plain function values (R8 passes the app's merged lambdas here).
        fun memoryCache(initializer: () -> Any?) = apply { memoryCache = initializer }
        fun diskCache(initializer: () -> Any?) = apply { diskCache = initializer }
        fun components(builder: ComponentRegistry.Builder.() -> Unit) =
            apply { components = ComponentRegistry.Builder().apply(builder).build() }
        fun logger(logger: Logger?) = apply { this.logger = logger }
        fun build() = ImageLoader(context, memoryCache, diskCache, components, logger)
    }
}
