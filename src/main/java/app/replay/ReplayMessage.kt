/*
 * Runs one session-replay step picked by kind when invoked. Kind 0 captures a snapshot and returns
 * Unit, kind 1 returns the context's WindowManager, and every other kind returns an opt-out log
 * text naming the session id.
 */
package app.replay

import android.content.Context
import android.view.WindowManager
import com.amplitude.android.sessionreplay.SessionReplay

internal class ReplayMessage(private val replay: SessionReplay, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            replay.captureSnapshot()
            Unit
        }
        // The cast throws if the system service is not a WindowManager.
        1 -> replay.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        2 -> "Opting session(${replay.sessionId}) out of recording due to recording being stopped"
        3 -> "Opting session(${replay.sessionId}) out of recording due to low memory"
        4 -> "Opting session(${replay.sessionId}) out of recording due to captureEnabled config."
        5 -> "Opting session(${replay.sessionId}) out of recording due to optOut config."
        else -> "Opting session ${replay.sessionId} out of recording due to sample rate."
    }
}
