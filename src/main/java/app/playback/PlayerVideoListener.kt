/*
 * Turns the result of a Brightcove catalog lookup into view-model state. Catalog errors and a null
 * video each become a navigation target. A fetched video is classified from its custom fields, and
 * the flags are stored in playerState. It is then either resolved through parsed stream details or
 * turned directly into a playable video. Coroutines run in the view model's viewModelScope.
 */
package app.playback

import androidx.lifecycle.viewModelScope
import app1001.common.domain.model.StreamDetails
import com.brightcove.player.edge.CatalogError
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.model.Video
import connectivity.Disconnected
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.NetworkSourceProvider
import playerui.GeoBlocked
import playerui.LiveStreamError
import playerui.NoInternet
import playerui.PlaybackError
import timber.log.Timber
import videoext.customFields

internal class PlayerVideoListener(
    private val viewModel: VideoPlayerViewModel,
    private val sourceProvider: NetworkSourceProvider
) : VideoListener() {

    /**
     * Checks run in order: geo block, then lost network, then content kind, so a failed lookup
     * leads to a single navigation target.
     */
    override fun onError(errors: List<CatalogError>) {
        val tree = Timber.Forest
        tree.tag("brightcove_error")
        tree.e(errors.toString())
        // Geo restriction takes precedence over every other error.
        if (errors.isNotEmpty() && errors.any { it.catalogErrorSubcode == "CLIENT_GEO" }) {
            viewModel.updateNavigation(GeoBlocked)
            return
        }
        // With no network, NoInternet is set after a short delay in a coroutine rather than at
        // once; the early return keeps the playback error from also being shown.
        if (!viewModel.playerState.value.networkAvailable) {
            viewModel.viewModelScope.launch { retryDelayAction(viewModel) }
            return
        }
        val isLiveContent = viewModel.playerState.value.isLiveContent
        if (isLiveContent) {
            viewModel.updateNavigation(LiveStreamError)
        } else {
            viewModel.updateNavigation(PlaybackError)
        }
    }

    override fun onVideo(video: Video?) {
        val errorState = PlaybackError
        val noInternetState = NoInternet
        // A null video is reported as NoInternet only when the source provider returns
        // Disconnected; every other status gives PlaybackError.
        if (video == null) {
            val status = sourceProvider.currentStatus(sourceProvider.context)
            val state = if (status == Disconnected) noInternetState else errorState
            viewModel.updateNavigation(state)
            return
        }

        val videoProperties = video.customFields()
        // A missing or non-matching external_source leaves both isStarzplay and isLiveCtSource
        // false; the String? cast throws if the field holds another type.
        val externalSource = videoProperties?.get("external_source") as String?
        val isStarzplay = "starzplay".equals(externalSource, ignoreCase = true)
        val videoProperties2 = video.customFields()
        val assetType = videoProperties2?.get("1001assettypeinternal") as String? ?: ""
        // Matching ignores case, so "LIVE" also marks live content; a missing asset type defaults
        // to empty and counts as not live.
        val isLiveContent = "live".equals(assetType, ignoreCase = true)
        val videoProperties3 = video.customFields()
        val externalSource3 = videoProperties3?.get("external_source") as String?
        val isLiveCtSource = "wide".equals(externalSource3, ignoreCase = true)
        // The flags are stored before any branching, so the later branches and onError see the
        // updated isLiveContent.
        viewModel.playerState.update {
            it.copy(isLiveContent = isLiveContent, isWideContent = isLiveCtSource, isStarzplayContent = isStarzplay)
        }

        if (isStarzplay) {
            video.properties["defaultUrl"] = "https://widevine-proxy.drm.technology/proxy"
            val gson = VideoPlayerViewModel.sharedLazy.value
            val videoProperties4 = video.customFields()
            // The stream details come from a JSON string field parsed with the shared Gson
            // instance; a missing field yields null.
            val jsonDetails = gson.fromJson(
                videoProperties4?.get("mpeg_streaming_details") as String?,
                StreamDetails::class.java
            )
            val videoProperties5 = video.customFields()
            val assetType2 = videoProperties5?.get("1001assettypeinternal") as String? ?: ""
            val isLive = "live".equals(assetType2, ignoreCase = true)
            // Without parsed details there is nothing to load, so navigation goes to NoInternet or
            // PlaybackError, depending on the stored network flag.
            if (jsonDetails == null) {
                viewModel.updateNavigation(
                    if (!viewModel.playerState.value.networkAvailable) noInternetState else errorState
                )
            } else {
                // loadStreamDetails is a suspend call, so it runs in the view model's scope and
                // finishes after onVideo has returned.
                viewModel.viewModelScope.launch {
                    viewModel.loadStreamDetails(jsonDetails, isLive, video)
                }
            }
        } else if (isLiveCtSource) {
            video.properties["defaultUrl"] = "https://widevine-dash.ezdrm.com/proxy?pX=YOUR_EZDRM_ACCOUNT_ID"
            // Both the wide path and the default path replace playbackState with the result of
            // buildPlayableVideo, ignoring the previous value.
            viewModel.playbackState.update { viewModel.buildPlayableVideo(video) }
        } else {
            viewModel.playbackState.update { viewModel.buildPlayableVideo(video) }
        }
    }
}
