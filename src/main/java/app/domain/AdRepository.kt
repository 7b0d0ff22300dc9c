package app.domain

/**
 * The ads set-up the start waits for before it loads the subscription. The ad SDK (Google IMA) is
 * not in this build and needs no start-up, so there is nothing to wait for.
 */
class AdRepository {
    suspend fun awaitAds() = Unit

    /** The URL of the ad the manage-subscription page shows for free users: no ad SDK here, so none. */
    val adUrl: kotlinx.coroutines.flow.StateFlow<String?> = kotlinx.coroutines.flow.MutableStateFlow(null)
}
