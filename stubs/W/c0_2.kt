// Bridge: R8's names for Compose runtime's ProduceStateScope (W.c0_2) and the mutable state its
// implementation is (W.d0_2; the runtime keeps ProduceStateScopeImpl private), as produceState's
// collectors write .value.
package W

typealias c0_2<T> = androidx.compose.runtime.ProduceStateScope<T>
typealias d0_2<T> = androidx.compose.runtime.MutableState<T>
