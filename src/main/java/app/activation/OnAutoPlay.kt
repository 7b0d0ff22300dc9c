package app.activation

/**
 * @param assetId - The id of the asset to be autoplayed.
 */
data class OnAutoPlay(
    val assetId: String,
) : UiEvent
