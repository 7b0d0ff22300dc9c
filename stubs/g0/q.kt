// Stand-in for Compose runtime's SnapshotStateObserver.ObservedScopeMap (R8's g0.q; private there):
// the scopes that read each value (`recordRead`), the callback for a changed scope (`a`), and the
// scopes invalidated by the changes drained so far (`g`). On its scatter set, `b` the elements, `a`
// the metadata words and `b()` clear; on a MutableVector, `c` its size and `a` its content.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package g0

import androidx.collection.MutableScatterSet
import androidx.collection.ScatterSet
import androidx.compose.runtime.collection.MutableVector

class q(@JvmField val a: (Any) -> Unit) {
    @JvmField
    val g = MutableScatterSet<Any>()

    private val valueToScopes = HashMap<Any, MutableSet<Any>>()

    fun recordRead(scope: Any, value: Any) {
        valueToScopes.getOrPut(value) { LinkedHashSet() }.add(scope)
    }

    /** Adds the scopes that read any of [changes] to `g`; true when there was one. */
    fun recordInvalidation(changes: Set<Any>): Boolean {
        var invalidated = false
        for (value in changes) {
            valueToScopes[value]?.forEach {
                g.add(it)
                invalidated = true
            }
        }
        return invalidated
    }
}

val ScatterSet<*>.a: LongArray get() = this.metadata
fun MutableScatterSet<*>.b() = clear()

val MutableVector<*>.c: Int get() = this.size
val MutableVector<*>.a: Array<*> get() = this.content
