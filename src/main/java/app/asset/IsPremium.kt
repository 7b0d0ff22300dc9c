package app.asset

import app1001.common.domain.model.MediaAsset

/** An asset is premium when its package is not the free one. */
fun MediaAsset.isPremium(): Boolean = !premiumContentType.isFree()
