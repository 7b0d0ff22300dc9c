package app.activation

import app.auth.AuthStateHolder

/**
 * Reloads the account through the view model's AuthStateHolder.
 */
suspend fun refreshSubscription(viewModel: MainViewModel) {
  viewModel.authStateHolder.refresh(viewModel.refreshParams)
}
