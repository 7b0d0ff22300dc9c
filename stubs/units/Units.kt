// Bridge: R8's names (units.*) for Compose UI's Dp, LayoutDirection and Density.
package units

typealias Dp = androidx.compose.ui.unit.Dp
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
typealias ScreenDensity = androidx.compose.ui.unit.Density

/** Dp(value), as R8's code calls it with a whole number. */
fun Dp(value: Int): Dp = androidx.compose.ui.unit.Dp(value.toFloat())

/** R8's holder of the unit helpers: sp(value). */
object Units {
    @JvmStatic
    fun sp(value: Int): androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit(value.toFloat(), androidx.compose.ui.unit.TextUnitType.Sp)
}
