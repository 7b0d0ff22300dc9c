package app.activation

import auth.AuthStateHolder

/**
 * Throws ClassCastException unless the onboarding holder is an AuthStateHolder.
 */
suspend fun setOnboardingShown(viewModel: MainViewModel) {
  (viewModel.onboardingHolder.holder as AuthStateHolder).repository.setUserOnboardingShown()
}
