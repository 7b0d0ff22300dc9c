package app.activation

import timber.log.Timber

private suspend fun fetchIspResponseCoroutine(viewModel: MainViewModel) {
    // Logs in with the ISP only on success; a failure is just logged.
    val result = viewModel.ispRepository.fetchIspResponse()
    result.onSuccess { viewModel.loginWithIsp(it) }
    result.onFailure { Timber.d(it) }
}
