package app.ui.assetgrid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app1001.common.domain.model.Asset
import app1001.common.domain.model.Image
import app1001.common.domain.model.subscription.PackageType

// The cards as the grids and rows call them; each hands the current composer to its decompiled
// body in AssetCards.

/** An asset's card: its [type] image, clickable, tagged [sharedElementKey]. */
@Composable
fun showAssetImage(
    modifier: Modifier,
    item: Asset,
    type: Image.Type,
    onClick: (Asset) -> Unit,
    enabled: Boolean,
    userSubscriptionType: PackageType,
    sharedElementKey: String,
) = AssetCards.showAssetImage(modifier, item, type, onClick, enabled, userSubscriptionType, sharedElementKey, currentComposer, 0)

/** A placeholder card. */
@Composable
fun showIconBadge(modifier: Modifier) = AssetCards.showIconBadge(modifier, currentComposer, 0)

/** A hero banner: the asset's banner image, with the lock badge when the package cannot play it. */
@Composable
fun showHeroBanner(modifier: Modifier, asset: Asset, onClick: (Asset) -> Unit, userSubscriptionType: PackageType) =
    AssetCards.showHeroBanner(modifier, asset, onClick, userSubscriptionType, currentComposer, 0)
