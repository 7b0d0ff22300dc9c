/*
 * Loads a media asset into the player view model by its id. Coroutine cancellation still
 * propagates, while any other failure ends in a log line.
 */
package app.playback

import app1001.common.domain.model.MediaAsset
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class AssetCleanupTask(
    private val viewModel: PlayerViewModel,
    private val asset: MediaAsset,
) {
    suspend fun run(scope: CoroutineScope) {
        // Any Throwable from loadAsset other than cancellation is logged and not rethrown.
        try {
            viewModel.loadAsset(asset.id)
        } catch (e: CancellationException) {
            // Rethrowing lets a cancelled caller stop rather than treating cancellation as a load
            // failure.
            throw e
        } catch (e: Throwable) {
            // runCatching keeps a failure inside logging from escaping run.
            runCatching {
                Timber.tag("runCatchingWithLog")
                Timber.e(e, "Error: %s", e.message)
            }
        }
    }
}
