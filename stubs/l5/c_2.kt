// Stand-in for the Amplitude SDK's setUserId coroutine body (R8's l5.c_2): stores the user id in the
// client's identity state.
package l5

import V4.c_2 as Amplitude
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
class c_2(private val amplitude: Amplitude, private val userId: String?, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        amplitude.state.userId = userId
    }
}
