/*
 * Looks up the user's consent for a media item's required code. A consented status sends a
 * MediaEvent, and any other status opens the consent dialog with that status. A failed fetch is
 * only logged.
 */
package app.activation

import app.events.MediaEvent
import app1001.common.domain.model.Media
import kotlinx.coroutines.flow.update
import timber.log.Timber

internal suspend fun MainViewModel.checkConsent(media: Media) {
    val requiredConsentCode = media.asset.requiredConsentCode

    // The media is stored before the lookup, so it stays in state even if the fetch fails.
    mutableState.update {
        it.copy(tempMediaForConsent = media)
    }

    // A null userConsented counts as not consented and shows the dialog.
    consentRepository.fetchConsent(requiredConsentCode.toString())
        .onSuccess { status ->
            if (status.userConsented == true) {
                // User already consented
                sendEvent(MediaEvent(media))
            } else {
                // Show consent dialog to user
                mutableState.update {
                    it.copy(
                        showConsentUserDialog = true,
                        userConsentStatus = status
                    )
                }
            }
        }
        .onFailure {
            Timber.d(it)
        }
}
