package app.content

/** The kind of content a share names in its link. */
enum class ContentType(val path: String) {
    SERIES("series"),
}
