package app.activation

import consent.ShowConsentDialog
import kotlinx.coroutines.flow.update
import timber.log.Timber

suspend fun consentCheck(
    viewModel: MainViewModel,
    mediaId: String,
) {
  // Shows the dialog only if the API says force-show and a media is pending.
  viewModel.apiRepository
      .checkConsent(mediaId)
      .onSuccess { forceShow ->
        val tempMedia = viewModel.uiState.value.tempMediaForConsent
        if (forceShow && tempMedia != null) {
          viewModel.onEvent(ShowConsentDialog(tempMedia))
          viewModel.uiState.update { it.copy(showConsentUserDialog = false) }
        }
      }
      .onFailure { Timber.d(it) }
}
