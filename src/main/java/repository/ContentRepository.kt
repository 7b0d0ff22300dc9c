package repository

import app.catalog.mapping.VideoMapper
import app.catalog.model.VideoItem
import app1001.common.domain.model.Asset
import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.CatalogError
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.model.Video
import kotlinx.coroutines.suspendCancellableCoroutine
import java.time.Instant
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Content by id from the video catalog, mapped to the app's assets by [videoMapper].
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
        val item = findVideo(contentId).let { video ->
            @Suppress("UNCHECKED_CAST")
            VideoItem(
                id = video.id,
                title = video.name.orEmpty(),
                description = (video.properties[Video.Fields.LONG_DESCRIPTION] as String?) ?: video.description.orEmpty(),
                startTime = (video.properties[Video.Fields.PUBLISHED_AT] as String?)?.let { Instant.parse(it).toEpochMilli() } ?: 0L,
                metadata = video.properties[Video.Fields.CUSTOM_FIELDS] as Map<String, String>? ?: emptyMap(),
            )
        }
        videoMapper.mapVideos(arrayListOf(item)).firstOrNull()
            ?: throw NoSuchElementException("$contentId is not for this profile")
    }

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
}
