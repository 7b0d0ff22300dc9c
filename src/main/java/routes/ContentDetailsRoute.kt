package routes

/** The content-details route of an asset by id: whether it plays at once, and where it was opened from. */
object ContentDetailsRoute {
    const val route = "content-details/{assetId}?autoPlay={autoPlay}&source={source}"

    /** For example, build("a1", false, "search") gives content-details/a1?autoPlay=false&source=search. */
    fun build(assetId: String, autoPlay: Boolean, source: String): String =
        route.replace("{assetId}", assetId)
            .replace("{autoPlay}", autoPlay.toString())
            .replace("{source}", source)
}
