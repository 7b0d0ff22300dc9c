package castmodel

/** The media on the receiver: type 1 generic, 2 movie, 3 TV show, 4 music track. */
data class MediaState(
    val type: Int,
    val contentId: String,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
) {
    companion object {
        val EMPTY = MediaState(1, "", "", "", "")
    }
}
