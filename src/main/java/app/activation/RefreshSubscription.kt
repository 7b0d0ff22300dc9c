package app.activation

import auth.AuthStateHolder

/**
 * Throws ClassCastException unless the auth holder is an AuthStateHolder.
 */
suspend fun refreshSubscription(viewModel: MainViewModel) {
  (viewModel.authHolder.holder as AuthStateHolder).refresh(viewModel.refreshParams)
}
