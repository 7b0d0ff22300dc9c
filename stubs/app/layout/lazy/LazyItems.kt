// Stand-in for Compose foundation's lazy-layout measuring internals (the item provider, the
// measurer and a measured item), as the merged measuring body builds them.
package app.layout.lazy

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection
import app.gestures.ItemAnimator

/** The items of a lazy layout: each one's key. */
interface ItemProvider {
    fun getKey(index: Int): Any
}

/** Measures an item's placeables under the given constraints. */
interface ItemMeasurer {
    fun measure(index: Int, constraints: Long): List<Placeable>
}

/** One measured item of a lazy layout, ready to be placed. */
class MeasuredItem(
    val index: Int,
    val lane: Int,
    val placeables: List<Placeable>,
    val offset: Long,
    val key: Any,
    val animator: ItemAnimator,
    val horizontalAlignment: Alignment.Horizontal,
    val verticalAlignment: Alignment.Vertical,
    val layoutDirection: LayoutDirection,
    val reverseLayout: Boolean,
)
