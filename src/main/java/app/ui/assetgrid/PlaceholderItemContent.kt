package app.ui.assetgrid

import androidx.compose.runtime.Composer

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

/** Lazy list item showing a shimmering placeholder card of the given width. */
class PlaceholderItemContent(val itemWidth: Float) : (androidx.compose.foundation.lazy.a_2, Composer, Int) -> Unit {
    override fun invoke(itemScope: androidx.compose.foundation.lazy.a_2, composer: Composer, changed: Int) {
        var dirty = changed
        if (changed and 0xe == 0) {
            dirty = changed or (if ((composer as W.p_2).f(itemScope)) 4 else 2)
        }
        // The mask 0x5b must equal 18 (bits 1 and 4). Example: changed 16 and f false gives dirty
        // 18, which skips when A is true. Changed 0 gives dirty 2, which never skips.
        if (dirty and 0x5b == 18 && (composer as W.p_2).A()) {
            composer.N()
        } else {
            // The placeholder is always visible, so this item only ever shows the shimmer.
            val modifier = t6.i_2.w(
                androidx.compose.foundation.layout.c_2.b(
                    androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.lazy.a_2.a(itemScope), itemWidth),
                    1.0f,
                ),
                J.g_2.a(8),
            ).placeholder(
                visible = true,
                highlight = PlaceholderHighlight.shimmer(),
            )

            // Passing 0 as changed makes showIconBadge check the modifier itself.
            AssetCards.showIconBadge(modifier, composer, 0)
        }
    }
}
