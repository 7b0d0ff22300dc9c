package content

import app1001.common.domain.model.Cast
import app1001.common.domain.model.Channel
import app1001.common.domain.model.Episode
import app1001.common.domain.model.MediaAsset
import app1001.common.domain.model.Movie
import app1001.common.domain.model.Program
import app1001.common.domain.model.Show
import app1001.common.domain.model.Trailer

/** The kind of content an asset is, as analytics reports it. */
enum class ContentType { Movie, Show, Episode, Channel, Program, Trailer, Cast }

fun MediaAsset.contentType(): ContentType = when (this) {
    is Movie -> ContentType.Movie
    is Show -> ContentType.Show
    is Episode -> ContentType.Episode
    is Channel -> ContentType.Channel
    is Program -> ContentType.Program
    is Trailer -> ContentType.Trailer
    is Cast -> ContentType.Cast
}

/** The asset's analytics parameters: id, title, type, genres, provider and package. */
fun MediaAsset.toTrackingParams(): Map<String, String> = linkedMapOf(
    "content_id" to id,
    "content_title" to title,
    "content_type" to contentType().name,
    "content_category" to genres.joinToString { it.name },
    "content_provider" to provider,
    "package_type" to packageName(),
)
