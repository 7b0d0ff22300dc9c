// Bridge: the decompiler's name (state.StateFlowHolder) for the coroutine scope a screen's state
// holder launches its observers in (kotlinx.coroutines' CoroutineScope).
package state

typealias StateFlowHolder = kotlinx.coroutines.CoroutineScope
