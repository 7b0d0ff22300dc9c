package app.ui.assetgrid

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

/** Lazy list item showing a shimmering placeholder card of the given width. */
class PlaceholderItemContent(val itemWidth: Float) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        var dirty = changed
        if (changed and 0xe == 0) {
            dirty = changed or (if (composer.changed(itemScope)) 4 else 2)
        }
        // The mask 0x5b must equal 18 (bits 1 and 4). Example: changed 16 and changed(itemScope)
        // false gives dirty 18, which skips when skipping. Changed 0 gives dirty 2, which never skips.
        if (dirty and 0x5b == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The placeholder is always visible, so this item only ever shows the shimmer.
            val modifier = with(itemScope) { Modifier.animateItem() }
                .width(itemWidth.dp)
                .fillMaxHeight(
                    1.0f,
                )
                .clip(
                    RoundedCornerShape(8),
                ).placeholder(
                    visible = true,
                    highlight = PlaceholderHighlight.shimmer(),
                )

            // Passing 0 as changed makes showIconBadge check the modifier itself.
            AssetCards.showIconBadge(modifier, composer, 0)
        }
    }
}
