// Bridge: R8's name for Compose UI's Alignment (`a` its align(size, space, layoutDirection)).
package i0

typealias e_2 = androidx.compose.ui.Alignment

/** align(size, space, layoutDirection) over packed IntSizes, the IntOffset packed as well. */
fun androidx.compose.ui.Alignment.a(size: Long, space: Long, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Long {
    val offset = align(
        androidx.compose.ui.unit.IntSize((size shr 32).toInt(), size.toInt()),
        androidx.compose.ui.unit.IntSize((space shr 32).toInt(), space.toInt()),
        layoutDirection,
    )
    return (offset.x.toLong() shl 32) or (offset.y.toLong() and 0xFFFFFFFFL)
}
