// Bridge: R8's name (Sa.l_2) for kotlinx.coroutines' CancellableContinuation of Unit (the frame awaiter).
package Sa

typealias l_2 = kotlinx.coroutines.CancellableContinuation<Unit>
