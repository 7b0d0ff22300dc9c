package replay

import android.content.Context
import app.replay.Logger
import app.replay.PersistentStorage
import app.replay.ReplayEvent
import com.amplitude.android.sessionreplay.SessionReplay
import java.io.File

/**
 * The events kept on the device until they are uploaded: [PersistentStorage]'s files, one being
 * appended to and the finished ones waiting for upload (they survive a restart). A file is named
 * "replay-sequence-{session}-{n}", so an upload knows its session.
 */
class Storage(
    private val replay: SessionReplay,
    context: Context,
    private val logger: Logger,
) {
    private val files = PersistentStorage(replay, context, logger)
    private val dir = context.getDir("amplitude-session-replay", Context.MODE_PRIVATE)
    private val prefs = context.getSharedPreferences("amplitude-session-replay-replay-sequence", Context.MODE_PRIVATE)

    private fun currentUri(): String? = prefs.getString("persistent-storage-current-file-uri", null)

    fun write(event: RREvent) {
        // An event from a recorded page (the WebView bridge) has no place in the sequence yet.
        files.persist(event as? ReplayEvent ?: ReplayEvent(event.type, event.timestamp, event.data, 0))
    }

    /** Finishes the file being written, so what it holds can be uploaded. */
    fun finishCurrent() {
        files.rotateFile()
    }

    /** The finished files, oldest first. */
    fun pendingUris(): List<String> {
        val current = currentUri()
        return (dir.list()?.toList() ?: emptyList())
            .filter { it.startsWith("replay-sequence-") && it != current }
            .sortedBy { File(dir, it).lastModified() * 1_000_000 + (it.substringAfterLast('-').toLongOrNull() ?: 0) }
    }

    /** The events of a file as a JSON array, or null when it holds none. */
    fun readBlock(uri: String): String? = files.readEntries(uri)?.takeIf { it.isNotEmpty() }?.joinToString(",", "[", "]")

    fun remove(uri: String) = files.deleteFile(uri)

    fun sessionOf(uri: String): Long = uri.removePrefix("replay-sequence-").substringBeforeLast('-').toLongOrNull() ?: 0L

    suspend fun loadPendingSessions() {
        logger.debug { "Stored replay files waiting for upload: ${pendingUris().size}" }
    }

    suspend fun onSessionChanged(sessionId: Long) {
        // A new session starts a new file, so each file belongs to one session.
        logger.debug { "Session changed to $sessionId" }
        finishCurrent()
    }

    /** Drops the oldest finished files while the stored files are over the storage limit. */
    suspend fun cleanup() {
        val pending = pendingUris().toMutableList()
        var total = dir.listFiles()?.sumOf { it.length() } ?: 0L
        while (total > replay.storageLimitBytes && pending.isNotEmpty()) {
            val oldest = pending.removeAt(0)
            total -= File(dir, oldest).length()
            remove(oldest)
        }
    }
}
