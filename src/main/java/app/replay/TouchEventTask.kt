/*
 * Turns one finished touch gesture into replay events for the current session. It emits an
 * optional batch of moves stamped with the gesture start, followed by a pointer event for down, up
 * or cancel.
 */
package app.replay

import android.os.Build
import android.view.MotionEvent
import com.amplitude.android.sessionreplay.SessionReplay
import replay.RREvent

internal class TouchEventTask(
    val touchMoves: ArrayList<PositionEntry>,
    val downTime: Long?,
    val replay: SessionReplay,
    val motionEvent: MotionEvent,
    val timestamp: Long,
) : Runnable {
    override fun run() {
        val events = mutableListOf<RREvent>()


        // Moves are emitted only when there is at least one move and a start time; their sequence
        // number is taken before the pointer event's, so they order first.
        if (touchMoves.isNotEmpty() && downTime != null) {
            val event = ReplayEvent(
                3,
                downTime,
                PositionsPayload(touchMoves),
                replay.snapshotSequence.incrementAndGet()
            )
            events.add(event)
        }
        // The sequence number is consumed even when no pointer event is produced below.
        val seq = replay.snapshotSequence.incrementAndGet()
        // Any other action, or zero pointers, yields no pointer event.
        val touchPositionEvent = when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN ->
                7 // pointer down
            MotionEvent.ACTION_UP ->
                9 // pointer up
            MotionEvent.ACTION_CANCEL ->
                10 // gesture cancelled
            else -> null
        }?.let { type ->
            if (motionEvent.pointerCount >= 1) {
                val x = if (Build.VERSION.SDK_INT >= 29) motionEvent.getRawX(0) else motionEvent.rawX
                val y = if (Build.VERSION.SDK_INT >= 29) motionEvent.getRawY(0) else motionEvent.rawY
                IncrementalEvent(
                    type,
                    x.toInt(),
                    y.toInt(),
                ).let {
                    ReplayEvent(
                        3,
                        timestamp,
                        it,
                        seq,
                    )
                }
            } else null
        }

        touchPositionEvent?.let {
            events.add(it)
        }

        // Nothing is stored when both the moves and the pointer event are absent.
        if (events.isNotEmpty()) {
            replay.storeEventsForSession(events, replay.sessionId)
        }
    }
}
