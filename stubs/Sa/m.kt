// Bridge: R8's name (Sa.m) for kotlinx.coroutines' CancellableContinuation.
package Sa

typealias m = kotlinx.coroutines.CancellableContinuation<Unit>
