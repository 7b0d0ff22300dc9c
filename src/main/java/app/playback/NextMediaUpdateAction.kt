package app.playback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The next-episode countdown: once [remainingMs] have passed (0 at the end of the video), the
 * view model moves on to the next media.
 */
fun NextMediaUpdateAction(remainingMs: Long, viewModel: VideoPlayerViewModel): suspend CoroutineScope.() -> Unit = {
    delay(remainingMs)
    viewModel.playNext()
}
