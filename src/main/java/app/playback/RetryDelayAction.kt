package app.playback

import kotlinx.coroutines.delay
import playerui.NoInternet

// Waits briefly before reporting the connection loss.
internal suspend fun retryDelayAction(viewModel: VideoPlayerViewModel) {
    // The delay is cancellable, so if the calling coroutine is cancelled during the wait,
    // NoInternet is never sent.
    delay(500L)

    viewModel.updateNavigation(NoInternet)
}
