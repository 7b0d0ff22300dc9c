package image

import coil.intercept.Interceptor
import timber.log.Timber

/** Passes every image request on; in debuggable builds it logs what was loaded and how long it took. */
object ImageInterceptor : Interceptor {
    @JvmStatic
    var debug = false

    override suspend fun intercept(chain: Interceptor.Chain): Any {
        if (!debug) return chain.proceed(chain.data)
        val start = System.currentTimeMillis()
        return chain.proceed(chain.data).also {
            Timber.tag("image").d("%s loaded in %d ms", chain.data, System.currentTimeMillis() - start)
        }
    }
}
