// Bridge: R8's name (N7.L_2) for ktor's HttpTimeoutConfig, the request's timeout capability:
// `b` its connect timeout, `c` its socket timeout (milliseconds, null when unset).
package N7

import io.ktor.client.plugins.HttpTimeoutConfig

typealias L_2 = HttpTimeoutConfig

val HttpTimeoutConfig.b: Long? get() = connectTimeoutMillis
val HttpTimeoutConfig.c: Long? get() = socketTimeoutMillis
