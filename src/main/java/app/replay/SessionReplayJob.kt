package app.replay

import com.amplitude.android.sessionreplay.SessionReplay
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * Starts the session replay capture by attaching all listeners.
 *
 * This method is idempotent. If the SDK is already started, it's a no-op.
 */
public suspend fun SessionReplay.startReplay() = startMutex.withLock {
    // Checked under startMutex, so concurrent starts attach listeners only once.
    if (isStarted) return@withLock
    sessionReplayLogger.delegate?.debug("starting...")

    attachAllListeners()
    // Set after attaching, so if attachAllListeners throws, a later start tries again.
    isStarted = true
}

/**
 * Stops the session replay capture by detaching all listeners and flushing.
 *
 * This method is idempotent. If the SDK has stopped, it's a no-op.
 */
public suspend fun SessionReplay.stopReplay() = startMutex.withLock {
    if (!isStarted) return@withLock // already stopped

    sessionReplayLogger.delegate?.debug("stopping...")
    detachAllListeners()

    // Flush runs after listeners are detached; isStarted clears only after flush returns, so a
    // throwing flush leaves it set.
    flush()
    isStarted = false
}

/**
 * Uploads the pending data blocks each time the upload channel is signalled.
 */
suspend fun UploadPipeline.runUploads() {
    for (msg in channel) {
        // Any entries already queued here make this whole signal skipped.
        val isUploadFailedBefore = pendingQueue.isNotEmpty()
        if (isUploadFailedBefore) {
            logger.warn { "Upload failed last time, skipping reading from NDK." }
            continue
        }
        // join waits for loading to finish before the queue is inspected.
        dispatchers.scope.launch(dispatchers.dispatcher) { loadPendingData(true) }.join()

        // No data to upload
        if (pendingQueue.isEmpty()) {
            logger.delegate?.warn("No data to upload. Skipping.")
            continue
        }

        try {
            for (identifiedRequest in pendingQueue) {
                val rawData = serializer.readBlock(identifiedRequest)
                if (rawData != null) {
                    // If the throttler is enabled, we check the limit before every upload request
                    val limit = dispatchersThrottler.limit
                    // Int.MAX_VALUE means no limit; the count applies only while currentDay equals
                    // today's date string.
                    if (dispatchersThrottler.enabled && limit != Int.MAX_VALUE) {
                        val today = UploadThrottler.DATE_FORMAT.format(Date())
                        if (dispatchersThrottler.currentDay == today && dispatchersThrottler.uploadCount >= limit) {
                            dispatchersThrottler.dispatcher.log { "Upload throttled." }
                            logger.info(ConstantSupplier.UPLOAD_THROTTLED_MESSAGE)
                            // Stops this pass; the remaining blocks are dropped from the queue by
                            // the finally below.
                            break
                        }
                    }
                    val request = buildRequest(rawData, identifiedRequest)
                    uploadRequest(request, identifiedRequest)
                } else {
                    logger.delegate?.info("Empty data block. Skipping.")
                    dispatchers.scope.launch(dispatchers.dispatcher) { removeEmptyBlock(identifiedRequest) }.join()
                }
            }
        } catch (e: Throwable) {
            logger.error("Error when uploading data from pipeline. Error: ${e.message}")
        } finally {
            // Cleared after success, throttling or error alike, so the next signal loads afresh.
            pendingQueue = emptyList()
        }
    }

    // Reached only once the channel is closed.
    logger.delegate?.warn("Reached end of upload channel, may not upload again")
}
