package replay

import app.replay.Logger
import com.amplitude.android.sessionreplay.SessionReplay
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs the last action asked for once no new one came for [SessionReplay.DEBOUNCER_DELAY_MS]
 * (on the replay's main-thread scope), so a burst of layout passes gives one capture.
 */
class Debouncer(private val replay: SessionReplay, private val logger: Logger) {
    val pending = Pending()

    inner class Pending {
        private var job: Job? = null

        fun d(action: () -> Unit) {
            job?.cancel()
            job = replay.launch {
                delay(SessionReplay.DEBOUNCER_DELAY_MS)
                runCatching(action).onFailure { logger.warn("Debouncer error: ${it.message}") }
            }
        }
    }
}
