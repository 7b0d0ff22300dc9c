package app.voucher

import app.di.firebaseTracker
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
import events.EventBuilder
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class ActivateVoucherCoroutine(
    val viewModel: VoucherViewModel,
    val code: String,
) {
    /**
     * Loading is set before the empty check, so an empty code returns with isLoading still true.
     */
    public suspend fun run() {

        // Update state to loading
        viewModel.mutableState.update { it.copy(isLoading = true, isSuccess = false, hasError = false) }

        // If the code is empty, stop here
        if (code.isEmpty()) return

        // 1. Call the voucher activation request
        viewModel.repository.activate(code)
            .onSuccess { response ->

                // 2. If the response indicates success
                if (response.success == true) {
                    // This branch writes no state itself; isLoading stays true from the first
                    // update.
                    viewModel.loadSubscriptions()

                    // Track the redemption
                    firebaseTracker().trackEvent("voucher_redeemed")
                } else {

                    // 2b. Handle failed activation
                    viewModel.mutableState.update {
                        // distinct keeps failedCodes free of repeats while attemptCount rises on
                        // every failure: failing the same code twice leaves one entry and adds 2.
                        it.copy(
                            isLoading = false,
                            isSuccess = false,
                            hasError = true,
                            // Use error code or default to "NONE"
                            code = response.code ?: "NONE",
                            errorData = response.errorData,
                            // Add failed code to history
                            failedCodes = (it.failedCodes + code).distinct(),
                            attemptCount = it.attemptCount + 1
                        )
                    }

                    // Handle too many attempts: lock the form and start the countdown
                    if (response.code == "TOO_MANY_ATTEMPTS") {
                        // Read back from the state just written with response.errorData; 12.7
                        // becomes 12 and missing data gives 0.
                        val seconds = viewModel.state.value.errorData?.remainingTime?.toFloat()?.toInt() ?: 0
                        viewModel.countdownJob?.cancel()
                        // Resetting to 0 first makes the check below pass, so the new seconds
                        // replace any leftover countdown.
                        viewModel.mutableState.update { it.copy(isLocked = true, remainingTime = 0) }
                        if (viewModel.state.value.remainingTime == 0) {
                            viewModel.mutableState.update { it.copy(remainingTime = seconds) }
                        }
                        // Cancelled right before relaunching so only one CountdownCoroutine runs
                        // against the view model.
                        viewModel.countdownJob?.cancel()
                        // Launched in viewModelScope, so the countdown outlives this call and ends
                        // when that scope is cancelled.
                        viewModel.countdownJob = viewModel.viewModelScope.launch(Dispatchers.Default) {
                            CountdownCoroutine(viewModel).run()
                        }
                    }

                    // Track failure event
                    firebaseTracker().trackEvent(EventBuilder(25, code, viewModel))
                }
            }
            .onFailure { throwable ->
                // 3. Handle unexpected errors
                Timber.d(throwable)
                viewModel.mutableState.update { it.copy(isLoading = false, isSuccess = false, hasError = true) }
            }
    }
}
