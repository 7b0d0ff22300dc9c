// Bridge: R8's name (V0.t_2) for the exception handler of a silent supervisor (kind 1 of R8's merged
// class): a CoroutineExceptionHandler under [key] that drops what it is handed.
@file:JvmName("SilentHandlerR8")

package V0

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun t_2(key: CoroutineContext.Key<*>, kind: Int): CoroutineContext = CoroutineExceptionHandler { _, _ -> }
