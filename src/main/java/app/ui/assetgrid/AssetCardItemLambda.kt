/*
 * Renders one grid card: invoke looks up the asset at an index and passes it to showAssetImage
 * inside a Box. A card ratio above 1 selects the backdrop image, and any other ratio selects the
 * poster.
 */
package app.ui.assetgrid

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app1001.common.domain.model.Asset
import app1001.common.domain.model.Image
import app1001.common.domain.model.subscription.PackageType

/** One cell of the asset grid: the card for the asset at the given index. */
class AssetCardItemLambda(
    val items: List<Asset>,
    val itemModifier: Modifier,
    val cardRatio: Float,
    val onClick: (Asset) -> Unit,
    val showLabels: Boolean,
    val userSubscriptionType: PackageType,
) {
    @Composable
    operator fun invoke(index: Int) {
        // The index must lie in 0 until items.size, or the lookup throws.
        val asset = items[index]
        Box(modifier = itemModifier) {
            // Adding the index to the key keeps keys distinct when one container appears at
            // several positions.
            showAssetImage(
                modifier = itemModifier,
                item = asset,
                type = if (cardRatio > 1F) Image.Type.Backdrop else Image.Type.Poster,
                onClick = onClick,
                enabled = showLabels,
                userSubscriptionType = userSubscriptionType,
                sharedElementKey = "asset_card_${asset.containerId}_$index"
            )
        }
    }
}
