// Part of the backend stand-in: the setting that points the app's base URLs at it on this machine.
package backend

/**
 * With the system property `backend.url` set (BackendServer.start sets it), a URL of any outside
 * host is sent to that server instead, its host kept as the first path segment:
 * https://api.one.accedo.tv/session -> http://127.0.0.1:PORT/api.one.accedo.tv/session.
 * Without the property, URLs are left as they are.
 */
object LocalBackend {
    const val PROPERTY = "backend.url"

    @JvmStatic
    fun resolve(url: String): String {
        val backend = System.getProperty(PROPERTY) ?: return url
        val match = Regex("^[a-zA-Z]+://([^/?#]+)(.*)$").find(url) ?: return url
        val (host, rest) = match.destructured
        return "$backend/${host.substringBefore(':')}$rest"
    }
}
