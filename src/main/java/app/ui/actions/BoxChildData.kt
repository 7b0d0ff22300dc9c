package app.ui.actions

import androidx.compose.ui.Alignment

/**
 * A box child's own placement, read from its measurable's parent data by [BoxMeasurePolicy3]:
 * the [alignment] that overrides the box's, and whether it takes the box's size ([matchParentSize]).
 */
class BoxChildData(
    var alignment: Alignment,
    var matchParentSize: Boolean,
)
