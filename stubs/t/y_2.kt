// Bridge: R8's name (t.y_2) for androidx.collection's MutableScatterMap: `d` findInsertIndex, the slot of
// a key (the inverse of the slot it is inserted at when absent), `b` its keys, `c` its values.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t

import androidx.collection.MutableScatterMap
import androidx.collection.ScatterMap

typealias y_2 = MutableScatterMap<Any, Any?>

fun MutableScatterMap<Any, Any?>.d(key: Any): Int = findInsertIndex(key)

val ScatterMap<*, *>.b: Array<Any?> get() = this.keys
val ScatterMap<*, *>.c: Array<Any?> get() = this.values
