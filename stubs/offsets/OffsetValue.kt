// Bridge: R8's name (offsets.OffsetValue) for Compose UI's Offset as compiled code holds it, packed in a Long
// (x's Float bits high, y's low; Offset's own packed constructor and value are internal to the library):
// packedOffset(packed), value, and offsetBetween(from, to) = to - from.
package offsets

import androidx.compose.ui.geometry.Offset

typealias OffsetValue = Offset

fun packedOffset(packed: Long): Offset =
    Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))

val Offset.value: Long
    get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

fun Offset.Companion.offsetBetween(from: Offset, to: Long): Long = (packedOffset(to) - from).value
