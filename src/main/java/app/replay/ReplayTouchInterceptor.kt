/*
 * Records touches for session replay without altering dispatch, since every event is passed to
 * dispatch unchanged whether or not recording is on. Move events add positions and the gesture
 * start time to the shared replay state. Down, up and cancel events hand the collected moves to a
 * background TouchEventTask and reset that state, so moves are flushed once per such event.
 */
package app.replay

import android.os.Build
import android.os.SystemClock
import android.view.MotionEvent
import com.amplitude.android.sessionreplay.SessionReplay
import curtains.DispatchState
import curtains.TouchEventInterceptor

internal class ReplayTouchInterceptor(
    val replay: SessionReplay,
) : TouchEventInterceptor {

    override fun intercept(
        motionEvent: MotionEvent,
        dispatch: (MotionEvent) -> DispatchState
    ): DispatchState {
        val shouldRecord = replay.shouldRecord()
        if (shouldRecord) {
            when (motionEvent.actionMasked) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Converts uptime to wall clock: with wall time 1,000,000 ms and uptime 200 ms
                    // the offset is 999,800, so an event at uptime 150 gets 999,950.
                    val unixTimestamp = (System.currentTimeMillis() - SystemClock.uptimeMillis()) + motionEvent.eventTime
                    val touchMoves = replay.replayState.touchMoves
                    val downTime = replay.replayState.downTime
                    // State is reset before submitting, so the task owns the old list and the next
                    // move starts a new gesture.
                    replay.replayState.touchMoves = ArrayList()
                    replay.replayState.downTime = null
                    replay.backgroundProcessor.submit(TouchEventTask(
                        touchMoves, downTime, replay, motionEvent, unixTimestamp
                    ))
                }
                MotionEvent.ACTION_MOVE -> {
                    var point: PositionEntry? = null

                    // Only the first move after a reset sets the gesture start, converted to wall
                    // clock the same way.
                    if (replay.replayState.downTime == null) {
                        val offset = System.currentTimeMillis() - SystemClock.uptimeMillis()
                        replay.replayState.downTime = motionEvent.downTime + offset
                    }

                    if (motionEvent.pointerCount >= 1) {
                        // API 29 and later read pointer 0 by index; older versions use rawX and
                        // rawY.
                        val x = if (Build.VERSION.SDK_INT >= 29) motionEvent.getRawX(0) else motionEvent.rawX
                        val y = if (Build.VERSION.SDK_INT >= 29) motionEvent.getRawY(0) else motionEvent.rawY
                        // Time is measured from the gesture's down time, not from the wall clock.
                        val time = motionEvent.eventTime - motionEvent.downTime
                        point = PositionEntry(
                            x.toInt(),
                            y.toInt(),
                            time,
                        )
                    }
                    point?.let {
                        replay.replayState.touchMoves.add(it)
                    }
                }
            }
        }
        return dispatch(motionEvent)
    }
}
