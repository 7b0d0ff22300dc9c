package app.subscription.ui2

import T.x0_2

/**
 * Callable task; invoking it suspends until repository.b() completes.
 */
class SyncPackagesTask(private val repository: x0_2) {
    suspend operator fun invoke() {
        repository.b()
    }
}
