package widgets

import androidx.compose.runtime.MutableIntState
import com.brightcove.ima.R

/**
 * The media controls' play/pause icon following the video: [kind] 3 (the video plays) shows pause, 4 (it paused)
 * shows play.
 */
class PlayStateUpdater(
    private val iconState: MutableIntState,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        iconState.intValue = if (kind == 3) R.drawable.ic_player_pause else R.drawable.ic_player_play
        return Unit
    }
}
