package app.events

import app1001.common.domain.model.MediaAsset

/** An event about [asset]; [kind] says which (1: the asset was opened from the detail screen). */
data class AssetEvent(val asset: MediaAsset, val kind: Int)
