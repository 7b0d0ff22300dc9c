/*
 * Wraps a Movie as parcelable Media, keeping its watched position only when progress lies strictly
 * between 0 and 1.
 */
package app1001.common.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class MovieMedia(
    override val asset: Movie,
    override val watchedPosition: Long =
        if (asset.watchedProgress > 0f && asset.watchedProgress < 1f)
            asset.watchedPosition
        else
            0L
) : Media()
