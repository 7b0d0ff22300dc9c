// Stand-in: R8's name (L7.i_2) for ktor's OkHttp engine as R8's code builds its clients: `d` the
// engine's OkHttpConfig, `i` the shared prototype client every new client copies its settings from.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package L7

import io.ktor.client.engine.okhttp.OkHttpConfig
import okhttp3.OkHttpClient

class i_2(@JvmField val d: OkHttpConfig) {
    companion object {
        @JvmField
        val i: Lazy<OkHttpClient> = lazy { OkHttpClient.Builder().build() }
    }
}

/** The engine config's builder block, applied to each client's builder. */
val OkHttpConfig.a: OkHttpClient.Builder.() -> Unit get() = config
