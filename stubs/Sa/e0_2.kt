// Bridge: R8's name for kotlinx.coroutines' ExecutorCoroutineDispatcherImpl (internal): an executor as
// a coroutine dispatcher.
package Sa

import java.util.concurrent.ExecutorService
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

fun e0_2(executor: ExecutorService): ExecutorCoroutineDispatcher = executor.asCoroutineDispatcher()
