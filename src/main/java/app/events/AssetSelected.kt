package app.events

/** The asset [assetId] was picked: the screen's view model opens it. */
data class AssetSelected(val assetId: String)
