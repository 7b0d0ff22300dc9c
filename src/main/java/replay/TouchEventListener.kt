package replay

import android.view.MotionEvent
import app.replay.PositionEntry
import app.replay.PositionsPayload
import app.replay.ReplayEvent
import com.amplitude.android.sessionreplay.SessionReplay

/**
 * Records the touches on a window as rrweb events (type 3): a press and a release as mouse
 * interactions (source 2: TouchStart 7, TouchEnd 9), a move as positions (source 6); the touch
 * itself goes on to the window unchanged.
 */
class TouchEventListener(private val replay: SessionReplay) : m7.g_2 {
    override fun intercept(event: MotionEvent, dispatch: (MotionEvent) -> Boolean): Boolean {
        val now = System.currentTimeMillis()
        val x = event.rawX.toInt()
        val y = event.rawY.toInt()
        val data: Any? = when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> mapOf("source" to 2, "type" to 7, "id" to 0, "x" to x, "y" to y)
            MotionEvent.ACTION_UP -> mapOf("source" to 2, "type" to 9, "id" to 0, "x" to x, "y" to y)
            MotionEvent.ACTION_MOVE -> PositionsPayload(arrayListOf(PositionEntry(x, y, 0, 0)))
            else -> null
        }
        if (data != null) {
            replay.storeEventsForSessionInBackgroundQueue(listOf(ReplayEvent(3, now, data, replay.snapshotSequence.incrementAndGet())))
        }
        return dispatch(event)
    }
}
