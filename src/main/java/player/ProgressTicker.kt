package player

import androidx.compose.runtime.MutableIntState
import app.playback.MediaControlsController
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The media controls' effect, restarted whenever the picked option ([optionState]) changes: a pick keeps the
 * controls up, so the hide countdown starts again. [completion] is the compiled suspend lambda's (unused here).
 */
class ProgressTicker(
    private val controller: MediaControlsController,
    private val optionState: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.scheduleHide()
    }
}
