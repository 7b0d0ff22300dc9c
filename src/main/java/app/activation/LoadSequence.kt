/*
 * Loads the configuration, then updates the onboarding state, in that order.
 */
package app.activation

suspend fun loadSequence(viewModel: MainViewModel) {
  viewModel.loadConfiguration()
  viewModel.updateOnboardingState()
}
