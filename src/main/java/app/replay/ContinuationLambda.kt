package app.replay

import kotlinx.coroutines.CoroutineScope

/** Runs an arbitrary suspending delegate within the receiver scope. */
internal suspend fun CoroutineScope.run(
    delegate: suspend CoroutineScope.() -> Unit,
) {
    // Runs in the caller's coroutine, with no new coroutine or context switch, and exceptions
    // propagate.
    delegate()
}
