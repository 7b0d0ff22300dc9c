/*
 * Fetches a license URL for the stream's protection scheme and pid, then reads the default KID
 * from the streaming URL on the IO dispatcher. With both values it either stores the KID and
 * license in UI state and rebuilds playback status from the video, or sets a DRM, restricted or
 * generic error status.
 */
package app.playback

import app1001.common.domain.model.StreamDetails
import com.brightcove.player.model.Video
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import playback.DrmError
import playback.GenericError
import playback.RestrictedError
import timber.log.Timber

class LoadStreamDetailsJob(
    private val viewModel: PlayerViewModel,
    private val details: StreamDetails,
    private val forceRefresh: Boolean,
    private val video: Video,
) {
    suspend fun run() {
        viewModel.licenseUseCase.fetch(details.protectionScheme, details.pid)
            .onSuccess { licenseUrl ->
                val streamingUrl = details.streamingUrl
                val defaultKid = withContext(Dispatchers.IO) {
                    FetchDefaultKidTask(streamingUrl).fetch()
                }
                // Success needs a license URL and a streaming URL, plus either a found KID or
                // forceRefresh. For example, an empty KID with forceRefresh true still stores the
                // empty KID and proceeds.
                if ((defaultKid.isNotEmpty() || forceRefresh) && !licenseUrl.isNullOrEmpty() && streamingUrl.isNotEmpty()) {
                    viewModel.uiStateFlow.update { it.copy(defaultKid = defaultKid, licenseUrl = licenseUrl) }
                    viewModel.playbackStatus.update { viewModel.buildPlaybackStatus(video) }
                } else if (defaultKid.isEmpty() && !licenseUrl.isNullOrEmpty()) {
                    // Reached when no KID was found and forceRefresh was false, while a license
                    // URL exists.
                    viewModel.setPlaybackStatus(DrmError)
                } else if (viewModel.uiState.value.isRestricted) {
                    viewModel.setPlaybackStatus(RestrictedError)
                } else {
                    viewModel.setPlaybackStatus(GenericError)
                }
            }
            .onFailure { e ->
                if (e !is CancellationException) {
                    Timber.e(e)
                    viewModel.setPlaybackStatus(if (viewModel.uiState.value.isRestricted) RestrictedError else GenericError)
                }
            }
    }
}
