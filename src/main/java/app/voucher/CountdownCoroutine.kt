package app.voucher

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/** Counts the lock's seconds down, one a second; at zero the form is unlocked. */
class CountdownCoroutine(private val viewModel: VoucherViewModel) {
    suspend fun run() {
        while (viewModel.state.value.remainingTime > 0) {
            delay(1000)
            viewModel.mutableState.update { it.copy(remainingTime = (it.remainingTime - 1).coerceAtLeast(0)) }
        }
        viewModel.mutableState.update { it.copy(isLocked = false) }
    }
}
