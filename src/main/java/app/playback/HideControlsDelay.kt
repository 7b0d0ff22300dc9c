/*
 * Waits three seconds, then emits hideMediaControls on the controller's event emitter.
 */
package app.playback

import kotlinx.coroutines.delay

class HideControlsDelay(
    private val controller: MediaControlsController,
) {
    suspend fun run() {
        delay(3000L)
        MediaControlsController.eventEmitterOf(controller).emit("hideMediaControls")
    }
}
