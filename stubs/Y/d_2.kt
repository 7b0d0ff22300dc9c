// Bridge: R8's name for Compose runtime's MutableVector: d_2(array) a vector over that array, empty;
// `b` adds an element.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Y

import androidx.compose.runtime.collection.MutableVector

typealias d_2<T> = MutableVector<T>

fun <T> d_2(content: Array<T?>): MutableVector<T> = MutableVector(content, 0)

fun <T> MutableVector<T>.b(element: T): Boolean = add(element)

/** The vector's backing array (`a`), its size (`c`), isEmpty (`k`), isNotEmpty (`l`), removeAt (`n`). */
val <T> MutableVector<T>.a: Array<T?> get() = this.content
val <T> MutableVector<T>.c: Int get() = size
fun <T> MutableVector<T>.k(): Boolean = isEmpty()
fun <T> MutableVector<T>.l(): Boolean = isNotEmpty()
fun <T> MutableVector<T>.n(index: Int): T = removeAt(index)
