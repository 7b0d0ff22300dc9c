package app.ui.assetgrid

import app1001.common.domain.model.Asset

/** A card's click: hands its asset to [onClick]. */
class AssetClickAction(val onClick: (Asset) -> Unit, val asset: Asset) : () -> Unit {
    override fun invoke() = onClick(asset)
}
