package events

import app1001.common.domain.model.MediaAsset

/** A favourite was added ([isFavorite] true) or removed; [favoritesCount] is the count afterwards. */
data class FavoriteChangeEvent(val isFavorite: Boolean, val asset: MediaAsset, val favoritesCount: Int)
