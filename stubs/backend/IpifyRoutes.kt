// Part of the backend stand-in: api.ipify.org, which answers the caller's public address
// (GET /?format=text: the address as plain text; otherwise {"ip": ...}).
package backend

class IpifyRoutes : BackendRoutes {
    override fun handle(request: BackendRequest): BackendResponse? {
        if (request.method != "GET" || request.path != "/") return null
        return if (request.query["format"] == "text") BackendResponse(200, request.remoteAddress, "text/plain")
        else BackendResponse(200, """{"ip":${BackendServer.quote(request.remoteAddress)}}""")
    }
}
