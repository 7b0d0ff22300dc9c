package app.subscription.ui2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * Callable task; invoking it suspends until repository.hide() completes.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ClearCacheTask(private val repository: SheetState) {
    suspend operator fun invoke() {
        repository.hide()
    }
}
