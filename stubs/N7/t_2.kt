// Bridge: R8's name (N7.t_2) for ktor's OkHttpConfig: `c` its preconfigured OkHttpClient.
package N7

import io.ktor.client.engine.okhttp.OkHttpConfig
import okhttp3.OkHttpClient

typealias t_2 = OkHttpConfig

val OkHttpConfig.c: OkHttpClient? get() = preconfigured
