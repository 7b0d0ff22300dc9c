// Stand-in for the services the app talks to (the Accedo One CMS, the API gateway, the Brightcove
// catalog): one small HTTP server on this machine that answers the calls the app's code makes,
// computed from the data files it ships (stubs/backend/data) and the request.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

/** One call as the server sees it: the host the app addressed, then path, query, headers and body. */
class BackendRequest(
    val host: String,
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: String,
    /** The caller's address, as the server saw the connection. */
    val remoteAddress: String = "",
) {
    fun header(name: String): String? = headers[name.lowercase()]
}

class BackendResponse(val status: Int, val body: String, val contentType: String = "application/json", val bytes: ByteArray = body.toByteArray())

/** The calls of one service; null when the path is not one of them (the server answers 404). */
fun interface BackendRoutes {
    fun handle(request: BackendRequest): BackendResponse?
}

class BackendServer private constructor(private val server: HttpServer) : AutoCloseable {
    /** The address the app's base URLs are pointed at (see [LocalBackend]). */
    val url: String = "http://127.0.0.1:${server.address.port}"

    override fun close() {
        if (System.getProperty(LocalBackend.PROPERTY) == url) System.clearProperty(LocalBackend.PROPERTY)
        server.stop(0)
    }

    companion object {
        /** The services by the host name the app calls them under. */
        private fun services(): Map<String, BackendRoutes> {
            // What users buy or redeem during the run, by token: the plan, the playback tokens and the
            // provider activations all follow it.
            val bought = java.util.concurrent.ConcurrentHashMap<String, kotlinx.serialization.json.JsonObject>()
            // The tokens signed out during the run; a sign-in with one takes it back.
            val signedOut = java.util.concurrent.ConcurrentHashMap.newKeySet<String>()
            return mapOf(
                "api.one.accedo.tv" to ActivationRoutes(CmsRoutes()),
                "api-gateway.example" to PlaybackTokenRoutes(SubscriptionRoutes(SettingsRoutes(AuthRoutes(GatewayAccountRoutes(GatewayRoutes(), bought, signedOut), signedOut)), bought), bought),
                "verify.twilio.com" to TwilioRoutes(),
                "edge.api.brightcove.com" to CategoryRoutes(CatalogRoutes()),
                "ovp.example" to EpgRoutes(SearchRoutes(OvpRoutes())),
                "api.ipify.org" to IpifyRoutes(),
                "cdn.example" to CdnRoutes(),
                "images.example" to ImageRoutes(),
                "api-sr.amplitude.com" to ReplayRoutes(), "sr-client-cfg.amplitude.com" to ReplayRoutes(),
            )
        }

        /** Starts on [port] (0: any free one) and points the app's base URLs at it. */
        fun start(port: Int = 0): BackendServer {
            val services = services()
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            server.createContext("/") { exchange -> answer(exchange, services) }
            server.start()
            return BackendServer(server).also { System.setProperty(LocalBackend.PROPERTY, it.url) }
        }

        private fun answer(exchange: HttpExchange, services: Map<String, BackendRoutes>) {
            val response = try {
                val request = read(exchange)
                services[request.host]?.handle(request) ?: BackendResponse(404, """{"error":"not found"}""")
            } catch (e: Exception) {
                BackendResponse(500, """{"error":${quote(e.toString())}}""")
            }
            val bytes = response.bytes
            exchange.responseHeaders.add("Content-Type", "${response.contentType}; charset=utf-8")
            exchange.responseHeaders.add("Date", java.time.format.DateTimeFormatter.RFC_1123_DATE_TIME
                .format(java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC)))
            exchange.sendResponseHeaders(response.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }

        /** The first path segment is the host the app addressed: /api.one.accedo.tv/session. */
        private fun read(exchange: HttpExchange): BackendRequest {
            val segments = exchange.requestURI.rawPath.trimStart('/').split('/', limit = 2)
            val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                val (key, value) = (it.split('=', limit = 2) + "").take(2)
                decode(key) to decode(value)
            }
            return BackendRequest(
                host = segments[0],
                method = exchange.requestMethod,
                path = "/" + segments.getOrElse(1) { "" },
                query = query,
                headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() },
                body = exchange.requestBody.readBytes().decodeToString(),
                remoteAddress = exchange.remoteAddress.address.hostAddress,
            )
        }

        private fun decode(text: String) = URLDecoder.decode(text, Charsets.UTF_8)

        fun quote(text: String) = kotlinx.serialization.json.JsonPrimitive(text).toString()

        /** A data file shipped in stubs/backend/data, by its path there. */
        fun dataFile(path: String): String =
            BackendServer::class.java.getResource("/backend/data/$path")?.readText()
                ?: error("no data file $path")

        /** Runs the server until the process is stopped: `mvn -q exec:java -Dexec.mainClass=backend.BackendServer`. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toInt() ?: 8080)
            println("backend stand-in on ${server.url}")
            Thread.currentThread().join()
        }
    }
}
