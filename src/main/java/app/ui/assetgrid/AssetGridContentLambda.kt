package app.ui.assetgrid

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Modifier
import app1001.common.domain.model.Asset
import app1001.common.domain.model.subscription.PackageType

/** Grid content: 18 placeholders while there are no items yet, otherwise one card per asset. */
class AssetGridContentLambda(
    val showEmptyState: Boolean,
    val items: List<Asset>,
    val itemModifier: Modifier,
    val cardRatio: Float,
    val onClick: (Asset) -> Unit,
    val showLabels: Boolean,
    val userSubscriptionType: PackageType,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // This spacer spans the whole first row, so the first card or placeholder starts the next
        // row.
        scope.item(span = { GridItemSpan(maxLineSpan) }) {
            Spacer(modifier = Modifier.fillMaxWidth())
        }
        // An empty list without showEmptyState yields only the leading spacer.
        if (showEmptyState && items.isEmpty()) {
            scope.items(18) {
                showIconBadge(itemModifier)
            }
        } else {
            // The index passed on is the asset's index in items, not its grid position, which is
            // one higher because of the spacer.
            scope.items(items.size) { index ->
                AssetCardItemLambda(
                    items,
                    itemModifier,
                    cardRatio,
                    onClick,
                    showLabels,
                    userSubscriptionType
                )(index)
            }
        }
    }
}
