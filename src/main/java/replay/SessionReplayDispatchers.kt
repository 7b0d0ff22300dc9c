package replay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher

/** The SDK's background work: one thread for storage and uploads, so they run in order. */
class SessionReplayDispatchers {
    val dispatcher = Executors.newSingleThreadExecutor { Thread(it, "session-replay").apply { isDaemon = true } }
        .asCoroutineDispatcher()
    val context = Dispatchers.IO
    val scope = CoroutineScope(SupervisorJob() + dispatcher)

    fun launch(block: suspend CoroutineScope.() -> Unit) = scope.launch(dispatcher, block = block)
}
