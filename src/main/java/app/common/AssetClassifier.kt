package app.common

import app1001.common.domain.model.MediaAsset
import content.ContentType
import content.contentType

/** Classifies an asset by its kind, as the player's ad tag reports it ({CONTENT_TYPE}). */
object AssetClassifier {
    /** The asset's kind: Movie, Show, Episode, Channel, Program, Trailer or Cast. */
    fun contentType(asset: MediaAsset): ContentType = asset.contentType()
}
