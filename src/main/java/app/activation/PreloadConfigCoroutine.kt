/*
 * Fetches the active subscription and discards the result, doing no other work.
 */
package app.activation

internal suspend fun preloadConfigCoroutine(viewModel: MainViewModel) {
    viewModel.subscriptionManager.fetchActiveSubscription()
}
