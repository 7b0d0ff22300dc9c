// Bridge: the names ComposeLambdas gives Compose UI's units: PackedConstraints Constraints (its
// `value` is ConstraintsValue.kt's; copy and the four bounds on a packed value, copy's defaults mask as compiled code passes
// it), PackedSize an IntSize from its packed form, DpValue Dp, UiDirection LayoutDirection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package units

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

typealias PackedConstraints = Constraints
typealias DpValue = androidx.compose.ui.unit.Dp
typealias UiDirection = androidx.compose.ui.unit.LayoutDirection

fun Constraints.Companion.copy(value: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Constraints {
    val c = Constraints(value)
    return c.copy(
        minWidth = if (defaults and 1 != 0) c.minWidth else minWidth,
        maxWidth = if (defaults and 2 != 0) c.maxWidth else maxWidth,
        minHeight = if (defaults and 4 != 0) c.minHeight else minHeight,
        maxHeight = if (defaults and 8 != 0) c.maxHeight else maxHeight,
    )
}

fun Constraints.Companion.minWidth(value: Long): Int = Constraints(value).minWidth
fun Constraints.Companion.maxWidth(value: Long): Int = Constraints(value).maxWidth
fun Constraints.Companion.minHeight(value: Long): Int = Constraints(value).minHeight
fun Constraints.Companion.maxHeight(value: Long): Int = Constraints(value).maxHeight

/** The size packed in [value] (width in the high 32 bits). */
fun PackedSize(value: Long): IntSize = IntSize((value shr 32).toInt(), value.toInt())

// ComposeLambdas' kind 4 hands these the Constraints itself (units.value is the Constraints).
fun Constraints.Companion.copy(value: Constraints, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Constraints =
    value.copy(
        minWidth = if (defaults and 1 != 0) value.minWidth else minWidth,
        maxWidth = if (defaults and 2 != 0) value.maxWidth else maxWidth,
        minHeight = if (defaults and 4 != 0) value.minHeight else minHeight,
        maxHeight = if (defaults and 8 != 0) value.maxHeight else maxHeight,
    )
fun Constraints.Companion.minWidth(value: Constraints): Int = value.minWidth
fun Constraints.Companion.maxWidth(value: Constraints): Int = value.maxWidth
fun Constraints.Companion.minHeight(value: Constraints): Int = value.minHeight
fun Constraints.Companion.maxHeight(value: Constraints): Int = value.maxHeight
