package app.subscription.ui2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
class SubmitConsentTask(private val repository: SheetState, private val callback: (Boolean) -> Unit) {
    suspend operator fun invoke() {
        // callback(false) runs only after hide() returns. If hide() throws, the callback is never
        // invoked.
        repository.hide()
        callback(false)
    }
}
