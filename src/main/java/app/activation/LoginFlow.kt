/*
 * Player event requesting login for an asset, with a flag about returning to content details.
 */
package app.activation

data class LoginFlow(
    val assetId: String,
    val backToContentDetails: Boolean
) : PlayerEvent
