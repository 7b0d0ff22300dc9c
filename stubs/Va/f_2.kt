// Bridge: R8's name (Va.f_2) for kotlinx.coroutines' DistinctFlowImpl (private to Distinct.kt), the
// flow distinctUntilChanged gives: the flow itself, with b its areEquivalent comparator.
package Va

import kotlinx.coroutines.flow.Flow

class f_2<T>(private val impl: Flow<T>) : Flow<T> by impl {
    @Suppress("UNCHECKED_CAST")
    val b: Function2<Any?, Any?, Boolean>
        get() = r8bridge.Hidden.get(impl, "areEquivalent") as Function2<Any?, Any?, Boolean>
}
