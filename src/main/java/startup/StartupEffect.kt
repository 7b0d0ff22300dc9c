/*
 * Runs actions.onStart() as a suspend block started in the calling coroutine without interception.
 * invoke returns COROUTINE_SUSPENDED if onStart suspends, otherwise its result.
 */
package startup

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Kind 19's effect: runs the start's one-off work once. */
class StartupEffect(val actions: navhost.StartupActions, completion: Any?) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = { actions.onStart() }
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, completion)
}
