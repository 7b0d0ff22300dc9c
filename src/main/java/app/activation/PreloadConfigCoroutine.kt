package app.activation

private suspend fun preloadConfigCoroutine(viewModel: MainViewModel) {
    // Refreshes subscription data and throws the result away.
    viewModel.subscriptionRepository.fetchActiveSubscription()
}
