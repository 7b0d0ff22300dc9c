package app.subscription.ui2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Callable task; invoking it suspends until repository.hide() completes.
 */
@OptIn(ExperimentalMaterial3Api::class)
class LoadSubscriptionTask(private val repository: SheetState) {
    suspend operator fun invoke() {
        repository.hide()
    }
}

/** R8's coroutine-lambda form of the task, (state, completion), as a launched block. */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
fun LoadSubscriptionTask(repository: SheetState, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { LoadSubscriptionTask(repository).invoke() }
