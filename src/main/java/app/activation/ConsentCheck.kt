/*
 * Checks consent for a media id. When the check forces it, this raises the consent dialog event
 * for the pending media.
 */
package app.activation

import consent.ShowConsentDialog
import kotlinx.coroutines.flow.update
import timber.log.Timber

suspend fun consentCheck(
    viewModel: MainViewModel,
    mediaId: String,
) {
  viewModel.consentRepository
      .checkConsent(mediaId)
      .onSuccess { forceShow ->
        val tempMedia = viewModel.mutableState.value.tempMediaForConsent
        // This needs both a forced result and a stored pending media. Failures are only logged and
        // leave the state unchanged.
        if (forceShow && tempMedia != null) {
          viewModel.handleEvent(ShowConsentDialog(tempMedia))
          viewModel.mutableState.update { it.copy(showConsentUserDialog = false) }
        }
      }
      .onFailure { Timber.d(it) }
}
