/*
 * Handles catalog lookup results for one media item. Errors become a geo-blocked or generic
 * playback error event on the activity's view model. A found video has a stream source picked, the
 * media is recorded as pending, and then cast metadata and media info are built inside the
 * activity's lifecycle scope and loaded on the cast delegate at the media's watched position.
 */
package app.di

import activation.ErrorEvent
import androidx.lifecycle.lifecycleScope
import app1001.common.domain.model.Media
import app.cast.CastDelegate
import castdata.CastCustomDataProvider
import castmedia.CastMediaInfoFactory
import com.brightcove.player.edge.CatalogError
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.model.DeliveryType
import com.brightcove.player.model.Video
import errors.PlaybackError
import kotlinx.coroutines.launch
import mobile.app.Mobile1001Activity
import app.playback.CastMetadataFactory
import timber.log.Timber

class PlaybackVideoListener(
    @JvmField val activity: Mobile1001Activity,
    @JvmField val media: Media,
    @JvmField val cast: CastDelegate,
    @JvmField val castCustomDataProvider: CastCustomDataProvider,
) : VideoListener() {
    override fun onError(errors: List<CatalogError>) {
        val activity = this.activity
        if (errors.isNotEmpty()) {
            for (item in errors) {
                // A single CLIENT_GEO subcode anywhere in the list wins over every other error and
                // returns before the generic error is posted.
                if (item.catalogErrorSubcode
                    == "CLIENT_GEO"
                ) {
                    activity.viewModel.onEvent(
                        ErrorEvent(PlaybackError.GeoBlocked),
                    )

                    // The tag applies only to the next log call, so it has to come directly before
                    // Timber.e.
                    Timber.tag("brightcove_error")
                    Timber.e(errors.toString())

                    return
                }
            }
        }
        // An empty error list also ends up here, so even an empty report surfaces as a generic
        // error.
        activity.viewModel.onEvent(ErrorEvent(PlaybackError.Generic))

        Timber.tag("brightcove_error")
        Timber.e(errors.toString())
    }

    override fun onVideo(video: Video?) {
        video?.let { invoke ->
            // DASH is preferred; HLS is the fallback.
            val source = invoke.sourceCollections?.let { collections ->
                collections[DeliveryType.DASH]
                    ?.sources
                    ?.firstOrNull()
                    ?: collections[DeliveryType.HLS]
                        ?.sources
                        ?.firstOrNull()
            }

            // With neither a DASH nor an HLS source, nothing happens: no error event is sent and
            // pendingMedia is left as it was.
            if (source != null) {
                activity.viewModel.pendingMedia = media
                // The coroutine is tied to the activity's lifecycle, so destroying the activity
                // cancels a load that is still building metadata.
                activity.lifecycleScope.launch {
                    CastMetadataFactory.toCastMetadata(media, activity.settings)
                        .let { metadata ->
                            CastMediaInfoFactory.toMediaInfo(
                                invoke,
                                source,
                                metadata,
                                castCustomDataProvider.toJson(invoke),
                            )
                        }.let {
                            cast.loadMedia(
                                it,
                                media.watchedPosition,
                                true,
                            )
                        }
                }
            }
        }
    }
}
