package app.activation

/**
 * @param assetId - The id of the asset to be displayed in the modal.
 */
data class OnConfirmProceedToLoginDialog(
    val assetId: String,
    val backToContentDetails: Boolean,
) : UiEvent
