package app.ui.assetgrid

import androidx.compose.runtime.Composer
import app1001.common.domain.model.Asset
import app1001.common.domain.model.Image
import app1001.common.domain.model.subscription.PackageType

/**
 * The inside of an asset card (its composable lambda): the asset's [imageType] image filling the
 * card, and the lock badge when [userSubscriptionType] cannot play the asset. [isSelected] takes no
 * part in what is drawn.
 */
class AssetImageContent(
    val asset: Asset,
    val isSelected: Boolean,
    val imageType: Image.Type,
    val userSubscriptionType: PackageType,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip the content
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AssetImages.cardImage(asset, imageType, userSubscriptionType, composer, 0)
        }
    }
}
