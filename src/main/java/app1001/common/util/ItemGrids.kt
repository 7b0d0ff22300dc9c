package app1001.common.util

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.assetgrid.AssetGrid
import app1001.common.domain.model.Asset
import app1001.common.domain.model.subscription.PackageType

/** Grids of items, called with an explicit Composer. */
object ItemGrids {
    /**
     * [items] in rows of [columns] cards of width to height ratio [itemSize], scrolling; a tap
     * hands the item to [onClick]. [header] (null: none) goes above the rows; with [showEmptyState]
     * an empty list shows placeholder cards.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun ItemGrid(
        items: List<Any?>,
        columns: Int,
        itemSize: Float,
        onClick: (Any?) -> Unit,
        userSubscriptionType: PackageType,
        header: Any?,
        showEmptyState: Boolean,
        showLabels: Boolean,
        composer: Composer,
        changed: Int,
    ) = W.callComposable(composer) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            AssetGrid(
                showEmptyState,
                items.filterIsInstance<Asset>(),
                { (header as? (Composer, Int) -> Unit)?.invoke(androidx.compose.runtime.currentComposer, 0) },
                columns,
                itemSize,
                onClick,
                showLabels,
                userSubscriptionType,
            )
        }
    }
}
