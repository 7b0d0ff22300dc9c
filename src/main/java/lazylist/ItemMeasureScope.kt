package lazylist

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.SubcomposeMeasureScope

/** A lazy list's measure scope: the subcompose scope's, with the [factory] that makes the items' contents. */
class ItemMeasureScope(
    val factory: ItemContentFactory,
    scope: SubcomposeMeasureScope,
) : MeasureScope by scope
