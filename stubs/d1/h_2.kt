// Bridge: R8's name (d1.h_2) for IntOffset's members on packed values: `d` the sum of two offsets;
// h_2(packed) the IntOffset of a packed value.
package d1

object h_2 {
    @JvmStatic
    fun d(a: Long, b: Long): Long {
        val x = (a shr 32).toInt() + (b shr 32).toInt()
        val y = a.toInt() + b.toInt()
        return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
    }

    operator fun invoke(packed: Long): androidx.compose.ui.unit.IntOffset =
        androidx.compose.ui.unit.IntOffset((packed shr 32).toInt(), packed.toInt())
}
