package app.domain

/**
 * The ads set-up the start waits for before it loads the subscription. The ad SDK (Google IMA) is
 * not in this build and needs no start-up, so there is nothing to wait for.
 */
class AdRepository {
    suspend fun awaitAds() = Unit
}
