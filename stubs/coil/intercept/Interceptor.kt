// Stand-in for coil's Interceptor (io.coil-kt:coil, not usable here): a step an image request
// passes through on its way to being loaded.
package coil.intercept

interface Interceptor {
    suspend fun intercept(chain: Chain): Any

    interface Chain {
        /** What is being loaded: a URL, file or resource. */
        val data: Any?
        suspend fun proceed(data: Any?): Any
    }
}
