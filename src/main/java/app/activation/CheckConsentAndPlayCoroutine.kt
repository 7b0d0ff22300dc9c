/*
 * Decides how a media item starts: without a required consent code it goes straight to the consent
 * event; otherwise the subscription is refreshed, and free or entertainment packages launch the
 * player directly.
 */
package app.activation

import app.main.MediaConsentEvent
import app1001.common.domain.model.Media

internal suspend fun checkConsentAndPlayCoroutine(media: Media, viewModel: MainViewModel) {
    val requiredCode = media.asset.requiredConsentCode
    if (requiredCode.isNullOrEmpty()) {
        viewModel.handleEvent(MediaConsentEvent(media))
        return
    }
    // Awaited before packageType is read, so the read happens after the fetch finishes; the
    // returned result is not inspected.
    viewModel.subscriptionManager.fetchActiveSubscription()
    val packageType = viewModel.packageType.value
    if (packageType.isFree() || packageType.isEntertainment()) {
        viewModel.launchPlayer { playMediaCoroutine(media, viewModel) }
    } else {
        viewModel.handleEvent(MediaConsentEvent(media))
    }
}
