package repository

import app.catalog.mapping.VideoMapper
import app.catalog.model.VideoItem
import app1001.common.domain.model.Asset
import app1001.common.domain.model.Episode
import app1001.common.domain.model.Channel
import app1001.common.domain.model.Movie
import app1001.common.domain.model.Program
import app1001.common.domain.model.Season
import app1001.common.domain.model.Show
import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.CatalogError
import com.brightcove.player.edge.PlaylistListener
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.model.Playlist
import com.brightcove.player.model.Video
import kotlinx.coroutines.suspendCancellableCoroutine
import java.time.Instant
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Content by id (and a season's episodes) from the video catalog, mapped to the app's assets by [videoMapper].
 */
class ContentRepository(
    private val catalog: Catalog,
    private val videoMapper: VideoMapper,
) {
    /**
     * The asset the catalog holds under [contentId]: a movie, show, season, episode, trailer or
     * live entry. Fails with the catalog's errors (an unknown id, a geo block, no network), and
     * with NoSuchElementException when the current profile may not see the item.
     */
    suspend fun getContentById(contentId: String): Result<Asset> = runCatching {
        videoMapper.mapVideos(arrayListOf(toItem(findVideo(contentId)))).firstOrNull()
            ?: throw NoSuchElementException("$contentId is not for this profile")
    }

    /** The movie under [movieId]; fails as [getContentById] does, and when the id is not a movie's. */
    suspend fun getMovie(movieId: String): Result<Movie> =
        getContentById(movieId).mapCatching { it as? Movie ?: throw NoSuchElementException("$movieId is not a movie") }

    /**
     * The episodes of season [seasonId] of show [showId] that the current profile may see, by
     * episode number, last first when [reverseOrder] (the show's own order flag). The catalog keeps
     * each season as the playlist of its episodes.
     */
    suspend fun getSeasonEpisodes(showId: String, seasonId: String, reverseOrder: Boolean): Result<List<Episode>> = runCatching {
        val items = findPlaylist(seasonId).videos.mapTo(ArrayList()) { toItem(it) }
        val episodes = videoMapper.mapVideos(items).filterIsInstance<Episode>()
            .filter { it.showId == showId }
            .sortedBy { it.episodeNumber }
        if (reverseOrder) episodes.reversed() else episodes
    }

    /** The first [limit] assets of playlist [playlistId] (a category) that the current profile may see, in order. */
    suspend fun getPlaylistAssets(playlistId: String, limit: Int): Result<List<Asset>> = runCatching {
        videoMapper.mapVideos(findPlaylist(playlistId).videos.mapTo(ArrayList()) { toItem(it) }).take(limit)
    }

    /** The show under [showId] with its seasons (the catalog keeps a show as the playlist of its seasons). */
    suspend fun getShow(showId: String): Result<Show> = runCatching {
        val show = getContentById(showId).getOrThrow() as? Show ?: throw NoSuchElementException("$showId is not a show")
        val items = findPlaylist(showId).videos.mapTo(ArrayList()) { toItem(it) }
        val seasons = videoMapper.mapVideos(items).filterIsInstance<Season>().sortedBy { it.seasonNumber }
        show.copy(seasons = seasons, seasonCount = seasons.size)
    }

    /** The movies and shows the catalog recommends around [contentId] (its playlist rec-{id}). */
    suspend fun getRecommendations(contentId: String): Result<List<Asset>> = runCatching {
        videoMapper.mapVideos(findPlaylist("rec-$contentId").videos.mapTo(ArrayList()) { toItem(it) })
    }

    /** The live channel under [channelId] (the catalog keeps it as a live entry). */
    suspend fun getChannel(channelId: String): Result<Channel> =
        getContentById(channelId).mapCatching { asset ->
            val live = asset as? Movie ?: throw NoSuchElementException("$channelId is not a channel")
            if (!live.isLive) throw NoSuchElementException("$channelId is not a channel")
            Channel(
                id = live.id, title = live.title, description = live.description, images = live.images, country = live.country,
                genres = live.genres, premiumContentType = live.premiumContentType, isFamilySafe = live.isFamilySafe,
                requiredConsentCode = live.requiredConsentCode, liveStatus = live.liveStatus,
            )
        }

    /**
     * The daily programmes of [channel] (its playlist schedule-{id}): each with its start as the
     * time of day in ms ([Program.startTime]) and its end as start plus duration.
     */
    suspend fun getChannelSchedule(channel: Channel): Result<List<Program>> = runCatching {
        findPlaylist("schedule-${channel.id}").videos.map { video ->
            val (hours, minutes) = ((video.properties[Video.Fields.CUSTOM_FIELDS] as Map<*, *>)["1001starttime"] as String).split(":").map { it.toLong() }
            val start = (hours * 60 + minutes) * 60_000L
            Program(
                id = video.id, title = video.name.orEmpty(), description = video.description.orEmpty(), channelId = channel.id,
                duration = (video.properties[Video.Fields.DURATION] as Long?) ?: 0L, startTime = start,
                endTime = start + ((video.properties[Video.Fields.DURATION] as Long?) ?: 0L),
                premiumContentType = channel.premiumContentType, isFamilySafe = channel.isFamilySafe, images = channel.images,
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun toItem(video: Video) = VideoItem(
        id = video.id,
        title = video.name.orEmpty(),
        description = (video.properties[Video.Fields.LONG_DESCRIPTION] as String?) ?: video.description.orEmpty(),
        startTime = (video.properties[Video.Fields.PUBLISHED_AT] as String?)?.let { Instant.parse(it).toEpochMilli() } ?: 0L,
        metadata = video.properties[Video.Fields.CUSTOM_FIELDS] as Map<String, String>? ?: emptyMap(),
    )

    private suspend fun findVideo(id: String): Video = suspendCancellableCoroutine { continuation ->
        catalog.findVideoByID(id, object : VideoListener() {
            override fun onVideo(video: Video?) {
                if (video != null) continuation.resume(video)
                else continuation.resumeWithException(NoSuchElementException(id))
            }

            override fun onError(errors: List<CatalogError>) =
                continuation.resumeWithException(IllegalStateException("catalog: $errors"))
        })
    }

    private suspend fun findPlaylist(id: String): Playlist = suspendCancellableCoroutine { continuation ->
        catalog.findPlaylistByID(id, object : PlaylistListener() {
            override fun onPlaylist(playlist: Playlist?) {
                if (playlist != null) continuation.resume(playlist)
                else continuation.resumeWithException(NoSuchElementException(id))
            }

            override fun onError(errors: List<CatalogError>) =
                continuation.resumeWithException(IllegalStateException("catalog: $errors"))
        })
    }
}
