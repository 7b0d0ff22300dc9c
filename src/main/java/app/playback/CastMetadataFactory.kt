package app.playback

import android.net.Uri
import app.resources.StringResourceProvider
import app1001.common.domain.model.EpisodeMedia
import app1001.common.domain.model.Image
import app1001.common.domain.model.Media
import app1001.common.domain.model.MovieMedia
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.common.images.WebImage

/**
 * The Cast metadata of the media being cast: a movie or an episode (the show's title as the
 * subtitle) or generic media, with the asset's backdrop (else its first image).
 */
object CastMetadataFactory {
    fun toCastMetadata(media: Media, strings: StringResourceProvider): MediaMetadata {
        val type = when (media) {
            is MovieMedia -> MediaMetadata.MEDIA_TYPE_MOVIE
            is EpisodeMedia -> MediaMetadata.MEDIA_TYPE_TV_SHOW
            else -> MediaMetadata.MEDIA_TYPE_GENERIC
        }
        val metadata = MediaMetadata(type)
        metadata.putString(MediaMetadata.KEY_TITLE, media.asset.title)
        metadata.putString(MediaMetadata.KEY_SUBTITLE, if (media is EpisodeMedia) media.asset.showTitle else "")
        val image = media.asset.images.firstOrNull { it.type == Image.Type.Backdrop } ?: media.asset.images.firstOrNull()
        image?.url?.takeIf { it.isNotEmpty() }?.let { metadata.addImage(WebImage(Uri.parse(it))) }
        return metadata
    }
}
