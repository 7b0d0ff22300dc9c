/*
 * Measures and places the children of a box-style layout. Each child is sized within the incoming
 * constraints, and the box takes the larger of the minimum constraints and its biggest child.
 * Children whose BoxChildData has matchParentSize are measured last, against the size the other
 * children produced. Measurement finishes inside measure, while positioning is handed to a
 * placement block. That block receives the placeables, the measurables, the scope, the final size
 * and this policy, whose alignment it reads. Two policies with the same alignment and
 * propagateMinConstraints flag compare equal.
 */
package app.ui.actions

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Ref

class BoxMeasurePolicy3(
    val alignment: Alignment,
    val propagateMinConstraints: Boolean,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // With no children the box takes the smallest size it is allowed and places nothing; for
        // example, constraints with minWidth 0 and minHeight 0 give a 0x0 layout.
        if (measurables.isEmpty()) {
            return layout(
                width = constraints.minWidth,
                height = constraints.minHeight,
                alignmentLines = emptyMap(),
            ) { }
        }
        // Example: with incoming widths 100..300 and the flag false, children get 0..300, so a
        // 40-wide child stays 40. With the flag true, that child is measured at no less than 100.
        val childConstraints = if (propagateMinConstraints) {
            constraints
        } else {
            constraints.copy(minWidth = 0, minHeight = 0)
        }
        // The single-child path skips the array and refs that the general path needs.
        if (measurables.size == 1) {
            val measurable = measurables[0]
            val boxChildData = measurable.parentData as? BoxChildData
            val placeable3: Placeable
            val width: Int
            val height: Int
            // A lone matchParentSize child has no sibling to size against, so it is fixed at
            // exactly the box's minimum size.
            if (boxChildData != null && boxChildData.matchParentSize) {
                width = constraints.minWidth
                height = constraints.minHeight
                placeable3 = measurable.measure(Constraints.fixed(constraints.minWidth, constraints.minHeight))
            } else {
                placeable3 = measurable.measure(childConstraints)
                // The box grows to fit the child but never falls below the minimum; a child 40
                // wide with minWidth 100 gives a box 100 wide.
                width = Math.max(constraints.minWidth, placeable3.width)
                height = Math.max(constraints.minHeight, placeable3.height)
            }
            return layout(
                width,
                height,
                emptyMap(),
                MessageActionsGroup7(placeable3, measurable, this, width, height, this@BoxMeasurePolicy3),
            )
        }
        // Slots for matchParentSize children stay null until the second pass, and every slot is
        // filled before layout returns. The placement block casts each slot to non-null.
        val placeables = arrayOfNulls<Placeable>(measurables.size)
        // Both sizes start at the minimums, so the box is never smaller than the constraints. They
        // are kept in refs because the placement block reads .element later.
        val maxWidth = Ref.IntRef().apply { element = constraints.minWidth }
        val maxHeight = Ref.IntRef().apply { element = constraints.minHeight }
        var hasMatchParentSizeChildren = false
        measurables.forEachIndexed { index, measurable ->
            val boxChildData = measurable.parentData as? BoxChildData
            if (boxChildData != null && boxChildData.matchParentSize) {
                hasMatchParentSizeChildren = true
            } else {
                val placeable = measurable.measure(childConstraints)
                placeables[index] = placeable
                maxWidth.element = Math.max(maxWidth.element, placeable.width)
                maxHeight.element = Math.max(maxHeight.element, placeable.height)
            }
        }
        if (hasMatchParentSizeChildren) {
            val width = maxWidth.element
            // An unbounded dimension gets a minimum of 0 and keeps an infinite maximum. Any other
            // size pins the child exactly, so a width of 120 gives minWidth and maxWidth both 120.
            val height = maxHeight.element
            // Children that match the parent size are measured against the size of the other children.
            val expandedConstraints = Constraints(
                minWidth = if (width != Constraints.Infinity) width else 0,
                maxWidth = width,
                minHeight = if (height != Constraints.Infinity) height else 0,
                maxHeight = height,
            )
            measurables.forEachIndexed { index, measurable ->
                val boxChildData = measurable.parentData as? BoxChildData
                if (boxChildData != null && boxChildData.matchParentSize) {
                    // These measurements do not change the box size, which the first pass already
                    // settled.
                    placeables[index] = measurable.measure(expandedConstraints)
                }
            }
        }
        // Mode 0 selects the placement branch of StateActionLambda; the refs carry the final width
        // and height.
        return layout(
            width = maxWidth.element,
            height = maxHeight.element,
            alignmentLines = emptyMap(),
            placementBlock = StateActionLambda(
                placeables,
                measurables,
                this,
                maxWidth,
                maxHeight,
                this@BoxMeasurePolicy3,
                0,
            ) as Placeable.PlacementScope.() -> Unit,
        )
    }

    /**
     * Two policies are equal exactly when their alignment and flag match, and hashCode below
     * combines the same two fields.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is BoxMeasurePolicy3 &&
            alignment == other.alignment &&
            propagateMinConstraints == other.propagateMinConstraints)

    override fun hashCode(): Int =
        31 * alignment.hashCode() + propagateMinConstraints.hashCode()

    override fun toString(): String =
        StringBuilder("BoxMeasurePolicy(alignment=").append(alignment).append(", propagateMinConstraints=")
            .append(propagateMinConstraints)
            .append(')')
            .toString()
}
