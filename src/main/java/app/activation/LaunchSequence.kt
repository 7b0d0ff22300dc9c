/*
 * Starts a background ISP fetch for free or logged-out users, updates the onboarding state, then
 * sets the splash flag after a delay.
 */
package app.activation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

suspend fun launchSequence(viewModel: MainViewModel) {
  if (viewModel.packageType.value.isFree() || !viewModel.authState.value.isLoggedIn())
    // Launched separately, so the fetch does not hold up the delay below.
    viewModel.viewModelScope.launch {
      fetchIspResponse(viewModel)
    }

  viewModel.updateOnboardingState()
  // Marks the splash as complete after a one-second delay.
  delay(1000)
  viewModel.mutableState.update { it.copy(isSplashCompleteWithDelay = true) }
}
