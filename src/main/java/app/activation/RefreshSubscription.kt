package app.activation

import auth.AuthStateHolder

/**
 * Reloads the account through the view model's AuthStateHolder.
 */
suspend fun refreshSubscription(viewModel: MainViewModel) {
  viewModel.authStateHolder.refresh(viewModel.refreshParams)
}
