/*
 * Fetches the ISP response; on success it auto-logs in with it, and a failure is only logged.
 */
package app.activation

import timber.log.Timber

internal suspend fun fetchIspResponse(viewModel: MainViewModel) {
    val result = viewModel.ispRepository.fetchIspResponse()
    result.onSuccess { viewModel.autoLogin(it) }
    result.onFailure { Timber.d(it) }
}
