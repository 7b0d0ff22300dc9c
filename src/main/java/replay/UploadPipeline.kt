package replay

import app.replay.Logger
import app.replay.UploadThrottler
import app.replay.runUploads
import com.amplitude.android.sessionreplay.SessionReplay
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

/**
 * Takes the replay's commands in order on one thread: WRITE stores an event, FLUSH signals the upload
 * loop ([runUploads] over [channel]), which finishes the file being written and uploads every finished
 * file (oldest first; a file goes once the server took it, the others wait for the next flush when the
 * upload fails or a throttler holds it).
 */
class UploadPipeline(
    private val replay: SessionReplay,
    private val storage: Storage,
    val dispatchers: SessionReplayDispatchers,
    val logger: Logger,
    private val throttler: BandwidthThrottler,
) {
    val eventChannel = Channel<PipelineCommand>(Channel.UNLIMITED)
    val uploadJob = Job()

    /** Upload signals: each makes the upload loop load what is stored and send it. */
    val channel = Channel<Unit>(Channel.CONFLATED)

    /** The stored files the current upload pass sends, oldest first. */
    @Volatile var pendingQueue: List<String> = emptyList()

    /** Reads a stored file's events. */
    val serializer: Storage get() = storage

    /** The daily cap on uploads. */
    val dispatchersThrottler = UploadThrottler(logger)

    @Volatile var isRunning: Boolean = false
    private var seq = 0L

    suspend fun processCommands() {
        for (command in eventChannel) {
            runCatching {
                when (command.action) {
                    PipelineAction.WRITE -> command.event?.let { storage.write(it) }
                    PipelineAction.FLUSH -> {
                        storage.finishCurrent()
                        channel.trySend(Unit)
                    }
                }
            }.onFailure { logger.error("Error in upload pipeline: ${it.message}") }
        }
    }

    /** Runs the upload loop until the pipeline shuts down, uploading what is stored first. */
    suspend fun uploadStoredEvents() = withContext(uploadJob + dispatchers.context) {
        channel.trySend(Unit)
        runUploads()
    }

    /** Queues every finished file ([reload]: read the storage's list afresh). */
    fun loadPendingData(@Suppress("UNUSED_PARAMETER") reload: Boolean) {
        pendingQueue = storage.pendingUris()
    }

    fun buildRequest(events: String, uri: String): UploadRequest = UploadRequest(events, storage.sessionOf(uri), events.toByteArray().size, uri)

    /** Sends [request]; the file goes once the server took it, and stays for the next pass otherwise. */
    fun uploadRequest(request: UploadRequest, uri: String) {
        if (!throttler.allows(request.bytes)) return
        val sent = replay.sessionReplayServer.upload(
            replay.getServerUrl(replay.serverZone), replay.apiKey, replay.deviceId, request.sessionId, ++seq, request.events,
        )
        if (!sent) return
        throttler.record(request.bytes)
        dispatchersThrottler.record()
        storage.remove(uri)
        logger.debug { "Uploaded $uri, ${request.bytes} bytes." }
    }

    fun removeEmptyBlock(uri: String) = storage.remove(uri)
}

/** One stored file's upload: its events (a JSON array), its session, its size and the file's uri. */
class UploadRequest(val events: String, val sessionId: Long, val bytes: Int, val uri: String)
