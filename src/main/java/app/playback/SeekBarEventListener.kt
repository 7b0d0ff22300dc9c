/*
 * Reacts to seek bar events by kind: one kind clears the markers, the other writes drag progress
 * into progressState.
 */
package app.playback

import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.brightcove.player.util.StringUtil
import kotlinx.coroutines.flow.update

// kind 0 clears the seek bar markers, any other kind follows the drag progress.
class SeekBarEventListener(
    private val controls: MediaControlsController,
    private val kind: Int,
) : EventListener {
    override fun processEvent(event: Event) {
        when (kind) {
            0 -> controls.seekBar.clearMarkers()
            else -> {
                // Other event types, and drag events that arrive while controls is not dragging,
                // are ignored.
                if (event.type == "seekbarDraggingProgress" && controls.isDragging) {
                    // The Long property is preferred, and the Int one is widened when it is
                    // absent.
                    val seekProgressLong = if (event.properties.containsKey("seekProgressLong")) {
                        event.getLongProperty("seekProgressLong")
                    } else {
                        event.getIntegerProperty("seekProgress").toLong()
                    }
                    // The offset is added to the drag value. For example, an offset of 30000 and a
                    // drag of 15000 store 45000 and its time string.
                    controls.progressState.update {
                        it.copy(
                            progress = StringUtil.stringForTime(controls.seekBarOffsetLong + seekProgressLong),
                            progressLong = controls.seekBarOffsetLong + seekProgressLong,
                        )
                    }
                }
            }
        }
    }
}
