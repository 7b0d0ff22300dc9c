package app.subscription.ui2

import T.x0_2

class SubmitConsentTask(private val repository: x0_2, private val callback: (Boolean) -> Unit) {
    suspend operator fun invoke() {
        // callback(false) runs only after b() returns. If b() throws, the callback is never
        // invoked.
        repository.b()
        callback(false)
    }
}
