// Part of the backend stand-in: the image resizer (host images.example, the configuration's
// imageResizerServiceUrl): GET /resize/{name}, also with a transforms segment before the name
// (/resize/{transforms}/{name}, /resize//w_200/{name}), answers the named image from data/images
// as it is (one-colour placeholders, no resizing); an unknown name is a 404.
package backend

class ImageRoutes : BackendRoutes {
    override fun handle(request: BackendRequest): BackendResponse? {
        if (request.method != "GET" || !request.path.startsWith("/resize/")) return null
        val name = request.path.substringAfterLast('/')
        val bytes = BackendServer::class.java.getResource("/backend/data/images/$name")?.readBytes()
            ?: return BackendResponse(404, "not found", "text/plain")
        return BackendResponse(200, "", if (name.endsWith(".png")) "image/png" else "image/jpeg", bytes)
    }
}
