package app.subscription.ui2

import T.x0_2

/**
 * Callable task; invoking it suspends until repository.e() completes.
 */
class ReloadConsentTask(private val repository: x0_2) {
    suspend operator fun invoke() {
        repository.e()
    }
}
