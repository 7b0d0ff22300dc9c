// Bridge: R8's name (Sa.m) for kotlinx.coroutines' CancellableContinuation.
package Sa

typealias m = kotlinx.coroutines.CancellableContinuation<Unit>

/** The compiled form's resumeWith(Unit): resumes with a successful Unit. */
fun kotlinx.coroutines.CancellableContinuation<Unit>.resumeWith(@Suppress("UNUSED_PARAMETER") value: Unit) =
    resumeWith(Result.success(Unit))
