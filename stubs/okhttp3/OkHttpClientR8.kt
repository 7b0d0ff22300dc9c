// Bridge: R8's names (a..A) for OkHttp's client settings, read off a built OkHttpClient and written
// into an OkHttpClient.Builder (the builder's fields are internal to okhttp), in the order R8's copy
// of a prototype client into a new builder goes; `a(timeout, unit)` / `b(timeout, unit)` the
// builder's connectTimeout / readTimeout.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package okhttp3

import java.net.Proxy
import java.net.ProxySelector
import java.util.concurrent.TimeUnit
import javax.net.SocketFactory
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.CertificateChainCleaner

val OkHttpClient.a: Dispatcher get() = dispatcher
val OkHttpClient.b: ConnectionPool get() = connectionPool
val OkHttpClient.c: List<Interceptor> get() = interceptors
val OkHttpClient.d: List<Interceptor> get() = networkInterceptors
val OkHttpClient.e: EventListener.Factory get() = eventListenerFactory
val OkHttpClient.f: Boolean get() = retryOnConnectionFailure
val OkHttpClient.g: Authenticator get() = authenticator
val OkHttpClient.h: Boolean get() = followRedirects
val OkHttpClient.i: Boolean get() = followSslRedirects
val OkHttpClient.j: CookieJar get() = cookieJar
val OkHttpClient.k: Cache? get() = cache
val OkHttpClient.l: Dns get() = dns
val OkHttpClient.m: Proxy? get() = proxy
val OkHttpClient.n: ProxySelector get() = proxySelector
val OkHttpClient.o: Authenticator get() = proxyAuthenticator
val OkHttpClient.p: SocketFactory get() = socketFactory
/**
 * Read by reflection from the client's private field, so a cleartext-only client gives null here,
 * where OkHttpClient's public sslSocketFactory throws IllegalStateException.
 */
val OkHttpClient.q: SSLSocketFactory? get() = r8bridge.Hidden.get(this, "sslSocketFactoryOrNull") as SSLSocketFactory?
val OkHttpClient.r: X509TrustManager? get() = x509TrustManager
val OkHttpClient.s: List<ConnectionSpec> get() = connectionSpecs
val OkHttpClient.t: List<Protocol> get() = protocols
val OkHttpClient.u: HostnameVerifier get() = hostnameVerifier
val OkHttpClient.v: CertificatePinner get() = certificatePinner
val OkHttpClient.w: CertificateChainCleaner? get() = certificateChainCleaner
val OkHttpClient.x: Int get() = callTimeoutMillis
val OkHttpClient.y: Int get() = writeTimeoutMillis
val OkHttpClient.z: Int get() = connectTimeoutMillis
val OkHttpClient.A: Int get() = readTimeoutMillis

var OkHttpClient.Builder.a: Dispatcher
    get() = dispatcher
    set(value) { dispatcher = value }
var OkHttpClient.Builder.b: ConnectionPool
    get() = connectionPool
    set(value) { connectionPool = value }
val OkHttpClient.Builder.c: MutableList<Interceptor> get() = interceptors
val OkHttpClient.Builder.d: MutableList<Interceptor> get() = networkInterceptors
var OkHttpClient.Builder.e: EventListener.Factory
    get() = eventListenerFactory
    set(value) { eventListenerFactory = value }
var OkHttpClient.Builder.f: Boolean
    get() = retryOnConnectionFailure
    set(value) { retryOnConnectionFailure = value }
var OkHttpClient.Builder.g: Authenticator
    get() = authenticator
    set(value) { authenticator = value }
var OkHttpClient.Builder.h: Boolean
    get() = followRedirects
    set(value) { followRedirects = value }
var OkHttpClient.Builder.i: Boolean
    get() = followSslRedirects
    set(value) { followSslRedirects = value }
var OkHttpClient.Builder.j: CookieJar
    get() = cookieJar
    set(value) { cookieJar = value }
var OkHttpClient.Builder.k: Cache?
    get() = this.cache
    set(value) { this.cache = value }
var OkHttpClient.Builder.l: Dns
    get() = dns
    set(value) { dns = value }
var OkHttpClient.Builder.m: Proxy?
    get() = proxy
    set(value) { proxy = value }
/**
 * A builder with no selector set gives ProxySelector.getDefault() here, while its own field stays
 * null until something is assigned.
 */
var OkHttpClient.Builder.n: ProxySelector
    get() = proxySelector ?: ProxySelector.getDefault()
    set(value) { proxySelector = value }
var OkHttpClient.Builder.o: Authenticator
    get() = proxyAuthenticator
    set(value) { proxyAuthenticator = value }
var OkHttpClient.Builder.p: SocketFactory
    get() = socketFactory
    set(value) { socketFactory = value }
var OkHttpClient.Builder.q: SSLSocketFactory?
    get() = sslSocketFactoryOrNull
    set(value) { sslSocketFactoryOrNull = value }
var OkHttpClient.Builder.r: X509TrustManager?
    get() = x509TrustManagerOrNull
    set(value) { x509TrustManagerOrNull = value }
var OkHttpClient.Builder.s: List<ConnectionSpec>
    get() = connectionSpecs
    set(value) { connectionSpecs = value }
var OkHttpClient.Builder.t: List<Protocol>
    get() = protocols
    set(value) { protocols = value }
var OkHttpClient.Builder.u: HostnameVerifier
    get() = hostnameVerifier
    set(value) { hostnameVerifier = value }
var OkHttpClient.Builder.v: CertificatePinner
    get() = certificatePinner
    set(value) { certificatePinner = value }
var OkHttpClient.Builder.w: CertificateChainCleaner?
    get() = certificateChainCleaner
    set(value) { certificateChainCleaner = value }
/**
 * Here and in y, z and A, milliseconds go straight into the builder, without the range check that
 * OkHttp's callTimeout(timeout, unit) and similar setters apply.
 */
var OkHttpClient.Builder.x: Int
    get() = callTimeout
    set(value) { callTimeout = value }
var OkHttpClient.Builder.y: Int
    get() = writeTimeout
    set(value) { writeTimeout = value }
var OkHttpClient.Builder.z: Int
    get() = connectTimeout
    set(value) { connectTimeout = value }
var OkHttpClient.Builder.A: Int
    get() = readTimeout
    set(value) { readTimeout = value }

fun OkHttpClient.Builder.a(timeout: Long, unit: TimeUnit): OkHttpClient.Builder = connectTimeout(timeout, unit)
fun OkHttpClient.Builder.b(timeout: Long, unit: TimeUnit): OkHttpClient.Builder = readTimeout(timeout, unit)
