/*
 * Builds playable Media from domain assets. Media is a sealed Parcelable base whose subclasses
 * pair an asset with a watched position, and the createMedia overloads and createDownloadMedia
 * choose the subclass from the input type or download state.
 */
package app1001.common.domain.model

import android.os.Parcelable
import app1001.common.domain.model.download.DownloadItem
import app1001.common.domain.model.download.DownloadItemEpisode
import app1001.common.domain.model.download.DownloadState
import kotlinx.parcelize.Parcelize

sealed class Media : Parcelable {
    abstract val asset: MediaAsset
    abstract val watchedPosition: Long

    /**
     * These defaults describe a single item with no neighbours; subclasses holding a list can
     * override them.
     */
    open fun hasNext(): Boolean = false
    open fun next(): Media? = null
    open fun previous(): Media? = null
}

fun createMedia(movie: Movie): Media {
    // A downloaded movie is played from its local path only when the download is complete
    return if (movie.state == DownloadState.Completed && movie.downloadPath.isNotEmpty()) {
        DownloadMedia(asset = movie, downloadPath = movie.downloadPath)
    } else {
        MovieMedia(asset = movie)
    }
}

fun createMedia(program: Program): Media {
    return LiveMedia(asset = program)
}

fun createMedia(show: Show?, episode: Episode): Media {
    // This mutates the passed episode before the copy, so the caller's instance changes too; a
    // null show sets an empty title.
    episode.showTitle = show?.title.orEmpty()
    // The show's premium type wins over the episode's, but without a show the consent code becomes
    // empty, not the episode's own.
    val premiumContentType = show?.premiumContentType ?: episode.premiumContentType
    val requiredConsentCode = show?.requiredConsentCode ?: ""
    val mediaEpisode = episode.copy(
        premiumContentType = premiumContentType,
        requiredConsentCode = requiredConsentCode
    )

    // Flattens each season's episodes in season order; seasons of 3 and 2 episodes give a list of
    // 5. A show without seasons gives an empty list.
    val episodes: List<Episode> = if (show != null && show.seasons != null) {
        show.seasons?.flatMapTo(ArrayList()) { season -> season.episodes }.orEmpty()
    } else {
        emptyList()
    }

    return EpisodeMedia(asset = mediaEpisode, episodes = episodes)
}

fun createMedia(episodes: List<Episode>, episode: Episode): Media {
    return EpisodeMedia(asset = episode, episodes = episodes)
}

fun createMedia(trailer: Trailer): Media {
    return TrailerMedia(asset = trailer)
}

/**
 * Only the id is meaningful here; the other given Trailer fields are empty strings or false.
 */
fun createMediaTrailer(trailerId: String): Media {
    return TrailerMedia(
        asset = Trailer(
            id = trailerId,
            requiredConsentCode = "",
            downloadPath = "",
            isRoyaLiveChannel = false,
            externalChannelId = "",
            reverseOrder = false
        )
    )
}

fun createDownloadMedia(downloadItem: DownloadItem): Media {
    // An episode download rebuilds an Episode and any other item a Movie, each with one Image from
    // the stored URL. The asset's downloadPath stays empty because the local path is carried by
    // DownloadMedia.
    val asset = when (downloadItem) {
        is DownloadItemEpisode -> Episode(
            id = downloadItem.id,
            title = downloadItem.title,
            description = downloadItem.description,
            images = listOf(Image(url = downloadItem.imageUrl)),
            duration = downloadItem.duration,
            seasonNumber = downloadItem.seasonNumber,
            episodeNumber = downloadItem.episodeNumber,
            showId = downloadItem.showId,
            showTitle = downloadItem.showTitle,
            isRoyaLiveChannel = false,
            externalChannelId = "",
            isFamilySafe = downloadItem.isFamilySafe,
            requiredConsentCode = downloadItem.requiredConsentCode,
            downloadPath = "",
            reverseOrder = downloadItem.reverseOrder
        )

        else -> Movie(
            id = downloadItem.id,
            title = downloadItem.title,
            description = downloadItem.description,
            images = listOf(Image(url = downloadItem.imageUrl)),
            duration = downloadItem.duration,
            isFamilySafe = downloadItem.isFamilySafe,
            requiredConsentCode = downloadItem.requiredConsentCode,
            downloadPath = "",
            reverseOrder = downloadItem.reverseOrder
        )
    }

    return DownloadMedia(asset = asset, downloadPath = downloadItem.downloadPath)
}

/**
 * apply changes each Episode in place, so the returned list holds the receiver's own instances.
 */
fun List<Episode>.updateEpisodesShowTitle(title: String): List<Episode> {
    return map { episode ->
        episode.apply { showTitle = title }
    }
}
