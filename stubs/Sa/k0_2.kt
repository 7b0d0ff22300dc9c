// Bridge: R8's name (Sa.k0_2) for kotlinx.coroutines' CompletableJob; `a(cause)` completes it
// exceptionally with [cause] (the failure handed on by a bound reference).
package Sa

import kotlinx.coroutines.CompletableJob

typealias k0_2 = CompletableJob

fun CompletableJob.a(cause: Throwable) {
    completeExceptionally(cause)
}
