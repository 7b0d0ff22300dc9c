package app.ui.actions

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

/** The placement of a box's only child: [placeable] placed in the [width] x [height] box by [policy]'s alignment. */
class MessageActionsGroup7(
    private val placeable: Placeable,
    private val measurable: Measurable,
    private val measureScope: MeasureScope,
    private val width: Int,
    private val height: Int,
    private val policy: BoxMeasurePolicy3,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        scope.placeInBox(placeable, measurable, measureScope.layoutDirection, width, height, policy.alignment)
    }
}
