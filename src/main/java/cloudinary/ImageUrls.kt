package cloudinary

/** The CDN address of [image] under [baseUrl] (one slash between them); the base alone when there is no image. */
fun buildImageUrl(baseUrl: String, image: String?): String =
    if (image.isNullOrEmpty()) baseUrl else baseUrl.trimEnd('/') + "/" + image.trimStart('/')
