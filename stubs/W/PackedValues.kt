// Bridge helper: the inline Compose values (Color, TextUnit, TextOverflow) that decompiled code
// holds as their packed Long or Int, turned back into the values the bridges hand on.
package W

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** A Color's packed value. */
fun colorOf(packed: Long): Color = Color(packed.toULong())

/** A TextUnit's packed value: its unit type in bits 32-33 (1 sp, 2 em) and its Float bits below. */
fun textUnitOf(packed: Long): TextUnit {
    val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** A TextUnit packed as decompiled code holds it: sp in bits 32-33 and the Float bits below. */
fun packedSp(value: Float): Long = 0x100000000L or (value.toRawBits().toLong() and 0xFFFFFFFFL)

/** A colour as decompiled code may hold it: a Color, or its packed value. */
fun colorOf(value: Any?): Color = when (value) {
    is Color -> value
    is Long -> colorOf(value)
    else -> Color.Unspecified
}

/** A text unit as decompiled code may hold it: a TextUnit, or its packed value. */
fun textUnitOf(value: Any?): TextUnit = when (value) {
    is TextUnit -> value
    is Long -> textUnitOf(value)
    else -> TextUnit.Unspecified
}

/** TextOverflow's value: 1 Clip, 2 Ellipsis, 3 Visible. */
fun textOverflowOf(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}
