package theme

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration

/**
 * The grids' measures: more columns and wider padding on a wide screen (600 dp and up, as a
 * tablet's), in dp.
 */
object Dimens {
    private fun isWide(composer: Composer): Boolean =
        W.callComposable(composer) { LocalConfiguration.current.screenWidthDp >= 600 }

    @JvmStatic
    fun gridColumns(composer: Composer): Int = if (isWide(composer)) 4 else 2

    @JvmStatic
    fun horizontalPadding(composer: Composer): Float = if (isWide(composer)) 32f else 16f

    @JvmField
    val verticalPadding: Float = 16f

    @JvmStatic
    fun horizontalSpacing(composer: Composer): Float = if (isWide(composer)) 16f else 8f

    @JvmStatic
    fun verticalSpacing(composer: Composer): Float = if (isWide(composer)) 16f else 8f

    /** The corner radius and side padding of a pill (a plan card's tag row), in dp. */
    @JvmField
    val pillRadius: Float = 8f

    /** The gap between the cards of an item grid (My Content's), in dp. */
    @JvmField
    val gridSpacing: Float = 8f

    /**
     * A grid card's width to height ratio for [itemType]: wide cards (above 1) show backdrops, the
     * others posters.
     */
    @JvmStatic
    fun itemSize(itemType: app1001.common.domain.model.cms.Container.ItemType): Float = when (itemType) {
        app1001.common.domain.model.cms.Container.ItemType.Wide,
        app1001.common.domain.model.cms.Container.ItemType.ContinueWatching -> 16f / 9f
        app1001.common.domain.model.cms.Container.ItemType.Category -> 1f
        else -> 2f / 3f
    }

    /** The size of a guide tab's item, in dp. */
    @JvmField
    val ITEM: Float = 80f
}
