package app.activation

import app.auth.AuthStateHolder

/**
 * Records the onboarding as seen in the token store of the view model's AuthStateHolder.
 */
suspend fun setOnboardingShown(viewModel: MainViewModel) {
  viewModel.authStateHolder.repository.setUserOnboardingShown()
}
