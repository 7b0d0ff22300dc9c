package player

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the movie again (with the user's package as it is now); the job is the view model's load job. */
class PlayerSyncAction(
    private val viewModel: PlayerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadMovie()
    }
}
