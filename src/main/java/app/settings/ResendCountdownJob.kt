/*
 * Drives the settings resend timer by writing the view model's countdownSeconds and resendEnabled
 * flows, and cancels its countdownJob when done.
 */
package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Counts the remaining time down in steps of 1000 every second until it reaches zero or the scope is cancelled.
internal suspend fun CoroutineScope.runResendCountdown(viewModel: SettingsViewModel) {
    delay(100L)

    if (!isActive) return

    // A start at zero or below skips the loop and ends with resend disabled.
    if (viewModel.countdownSeconds.value > 0) {
        delay(1000L)
        while (true) {
            viewModel.countdownSeconds.value -= 1000
            viewModel.resendEnabled.value = false
            // From 3000 the value goes 2000, 1000, then 0, which enables resend; when countdownJob
            // is this coroutine, the cancel makes the isActive check return before resend is
            // disabled again.
            if (viewModel.countdownSeconds.value == 0) {
                viewModel.countdownJob?.cancel()
                viewModel.countdownSeconds.value = 0
                viewModel.resendEnabled.value = true
            }
            if (!isActive) return
            if (viewModel.countdownSeconds.value > 0) {
                delay(1000L)
                continue
            } else {
                break
            }
        }
    }
    viewModel.countdownJob?.cancel()
    viewModel.resendEnabled.value = false
}
