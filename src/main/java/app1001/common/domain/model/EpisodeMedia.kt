package app1001.common.domain.model

import kotlinx.parcelize.Parcelize

/**
 * An episode played in the order of [episodes] (all seasons, flattened): next and previous are
 * its neighbours there, found by id. An episode missing from the list has neither.
 */
@Parcelize
data class EpisodeMedia(
    override val asset: Episode,
    val episodes: List<Episode> = emptyList(),
    override val watchedPosition: Long =
        if (asset.watchedProgress > 0f && asset.watchedProgress < 1f) asset.watchedPosition else 0L,
) : Media() {
    private val position: Int get() = episodes.indexOfFirst { it.id == asset.id }

    override fun hasNext(): Boolean = position in 0 until episodes.lastIndex

    override fun next(): Media? =
        if (hasNext()) EpisodeMedia(episodes[position + 1], episodes) else null

    override fun previous(): Media? =
        if (position > 0) EpisodeMedia(episodes[position - 1], episodes) else null
}
