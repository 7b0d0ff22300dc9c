package replay

import app.replay.Logger
import com.amplitude.android.sessionreplay.SessionReplay
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

/**
 * Takes the replay's commands in order on one thread: WRITE stores an event, FLUSH finishes the file
 * being written and uploads every finished file (oldest first; a file goes once the server took it,
 * the rest wait for the next flush when one fails or the throttler holds it).
 */
class UploadPipeline(
    private val replay: SessionReplay,
    private val storage: Storage,
    val dispatchers: SessionReplayDispatchers,
    private val logger: Logger,
    private val throttler: BandwidthThrottler,
) {
    val eventChannel = Channel<PipelineCommand>(Channel.UNLIMITED)
    val uploadJob = Job()

    @Volatile var isRunning: Boolean = false
    private var seq = 0L

    suspend fun processCommands() {
        for (command in eventChannel) {
            runCatching {
                when (command.action) {
                    PipelineAction.WRITE -> command.event?.let { storage.write(it) }
                    PipelineAction.FLUSH -> {
                        storage.finishCurrent()
                        uploadStoredEvents()
                    }
                }
            }.onFailure { logger.error("Error in upload pipeline: ${it.message}") }
        }
    }

    suspend fun uploadStoredEvents() = withContext(uploadJob + dispatchers.dispatcher) {
        for (uri in storage.pendingUris()) {
            val events = storage.readBlock(uri)
            if (events == null) {
                storage.remove(uri)
                continue
            }
            val bytes = events.toByteArray().size
            if (!throttler.allows(bytes)) break
            val sent = replay.sessionReplayServer.upload(
                replay.getServerUrl(replay.serverZone), replay.apiKey, replay.deviceId, storage.sessionOf(uri), ++seq, events,
            )
            if (!sent) break
            throttler.record(bytes)
            storage.remove(uri)
            logger.debug { "Uploaded $uri, $bytes bytes." }
        }
    }
}
