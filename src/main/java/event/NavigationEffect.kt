package event

/** A navigation the screen's state asks for; the main screen's collector turns each into one navigation call. */
sealed interface NavigationEffect

/** Open the details of the asset under [assetId], opened from [source]. */
data class OpenAsset(val assetId: String, val source: String) : NavigationEffect

/** Open the subscription flow, through [deeplink]'s graph when one is given. */
data class OpenSubscription(val deeplink: String?) : NavigationEffect
