// Bridge: the decompiler's name (disposal.Disposer) for kotlinx.coroutines' DisposableHandle, a
// registration that dispose() ends.
package disposal

typealias Disposer = kotlinx.coroutines.DisposableHandle
