package playback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * An inline player's controller: [job] runs [whilePlaying] while the video plays (the pause button
 * cancels it); [resume] starts it again.
 */
class PlayerController(private val scope: CoroutineScope, private val whilePlaying: suspend CoroutineScope.() -> Unit) {
    var job: Job? = null

    fun resume() {
        job?.cancel()
        job = scope.launch(block = whilePlaying)
    }
}
