package app.ui.actions

import app1001.common.domain.model.Asset

/**
 * A grid tile's click, as the category grid builds it: kind 1 hands the tapped asset to
 * [onItemClick] ([state] is the grid's state the tile belongs to).
 */
class GridItemActions(val kind: Int, val state: Any?, val onItemClick: (Any?) -> Unit) : (Asset) -> Unit {
    override fun invoke(asset: Asset) {
        onItemClick(asset)
    }
}
