/*
 * Restarts an asset card by calling AssetCards.showAssetImage again with the arguments this object
 * captured.
 */
package app.ui.assetgrid

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app1001.common.domain.model.Asset
import app1001.common.domain.model.Image
import app1001.common.domain.model.subscription.PackageType

/** The restart of an asset card: showAssetImage again with the captured arguments. */
class AssetImageRecompose(
    val modifier: Modifier,
    val asset: Asset,
    val imageType: Image.Type,
    val onClick: (Asset) -> Unit,
    val isSelected: Boolean,
    val userSubscriptionType: PackageType,
    val testTag: String,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The force argument is not read; the captured changed bits go on with bit 0 set, so 0
        // becomes 1 and 6 becomes 7, and a value already odd stays the same.
        AssetCards.showAssetImage(modifier, asset, imageType, onClick, isSelected, userSubscriptionType, testTag, composer, changed or 1)
    }
}
