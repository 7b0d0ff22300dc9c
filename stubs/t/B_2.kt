// Bridge: R8's name (t.B_2) for androidx.collection's ScatterSet: `a` its metadata words, `b` its slots
// (also g0.q's scope maps read them through these).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t

import androidx.collection.ScatterSet

typealias B_2 = ScatterSet<Any?>

val ScatterSet<*>.a: LongArray get() = this.metadata
@Suppress("UNCHECKED_CAST")
val ScatterSet<*>.b: Array<Any> get() = this.elements as Array<Any>
