// Bridge: R8's name (deferred.DeferredFuture) for the resolver of kotlinx-coroutines-guava's
// Deferred.asListenableFuture: completes the future with the Deferred's result, failure or cancellation.
package deferred

import androidx.concurrent.futures.n_2
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.concurrent.CancellationException

class DeferredFuture(private val deferred: Deferred<*>, private val tag: String) {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun attachCompleter(future: n_2): Any {
        deferred.invokeOnCompletion { cause ->
            when (cause) {
                null -> future.complete(deferred.getCompleted())
                is CancellationException -> future.cancel(false)
                else -> future.completeExceptionally(cause)
            }
        }
        return tag
    }
}
