/*
 * Moves the playing video onto a Cast session: it picks a stream source, builds cast media info
 * from the video plus the view model's metadata and custom data, loads it at the playhead, and
 * closes the screen unless that load succeeds.
 */
package app.playback

import castdata.CastCustomDataProvider
import castmedia.CastMediaInfoFactory
import castmodel.CastResultSuccess
import com.brightcove.player.model.DeliveryType
import mobile.feature.player.brightcove.PlayerActivity
import timber.log.Timber

internal suspend fun castCurrentVideo(activity: PlayerActivity) {
    // Without a current video, or with neither a DASH nor an HLS source, this returns before
    // anything is cast and leaves the screen open.
    val sources = activity.baseVideoView.currentVideo?.sourceCollections
    // Prefer a DASH source, fall back to HLS.
    val source = sources?.let { collections ->
        collections[DeliveryType.DASH]?.sources?.firstOrNull() ?: collections[DeliveryType.HLS]?.sources?.firstOrNull()
    } ?: return

    val castCustomData = activity.viewModel.stateHolder().value.castCustomData
    val castDelegate = activity.castDelegate
    val currentPosition = activity.baseVideoView.currentPositionLong
    val currentVideo = activity.baseVideoView.currentVideo
    val castMetadata = activity.viewModel.stateHolder().value.media?.let { media ->
        CastMetadataFactory.toCastMetadata(media, activity.stringResourceProvider)
    }
    // The custom data must implement CastCustomDataProvider and the factory must return non-null,
    // or this throws; the cast starts at the position read above.
    val castResult = castDelegate.loadMedia(
        CastMediaInfoFactory.createCastMediaInfo(
            currentVideo,
            source,
            castMetadata,
            castCustomData?.let { customData ->
                (customData as CastCustomDataProvider).toJson(activity.baseVideoView.currentVideo!!)
            },
        )!!,
        currentPosition,
        true,
    )
    Timber.d("VDKCastSession cast result $castResult")
    if (castResult != CastResultSuccess.SUCCESS) {
        activity.finish()
    }
}
