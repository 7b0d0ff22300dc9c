package compose

import androidx.compose.ui.layout.Placeable

/**
 * Merged placement block of a layout; [kind] selects the body. Kind 8 (the text field's minimum-size
 * layout, ComposeLambdas kind 4) places [placeable] at the layout's origin.
 */
class PlacementLambda(@JvmField val placeable: Placeable, @JvmField val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        when (kind) {
            8 -> with(scope) { placeable.placeRelative(0, 0) }
            else -> throw IllegalArgumentException("No placement body for kind $kind")
        }
    }
}
