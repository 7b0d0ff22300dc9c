package replay

import app.replay.Logger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds uploads on a metered network to [limitBytes] a day; on an unmetered one everything goes.
 * What is held stays in [storage] for a later upload.
 */
class BandwidthThrottler(
    val limitBytes: Int,
    val storage: Storage,
    private val logger: Logger,
) {
    @Volatile var isMetered: Boolean = true
    private var day: String = ""
    private var usedBytes: Long = 0

    /** What went up today on a metered network. */
    val sentBytes: Long get() = usedBytes

    @Synchronized
    fun allows(bytes: Int): Boolean {
        if (!isMetered) return true
        today()
        val ok = usedBytes + bytes <= limitBytes
        if (!ok) logger.info(app.replay.ReplayActionCallback(this, 5))
        return ok
    }

    @Synchronized
    fun record(bytes: Int) {
        if (!isMetered) return
        today()
        usedBytes += bytes
    }

    private fun today() {
        val now = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        if (now != day) {
            day = now
            usedBytes = 0
        }
    }
}
