package session

import app.cast.CastDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/**
 * Observes the cast session for as long as the scope it is launched in runs: the delegate's session
 * listener follows the cast state from the start, and stops when the scope ends.
 */
class SessionObserver(private val cast: CastDelegate) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        cast.castContext?.addCastStateListener(cast.sessionListener)
        try {
            awaitCancellation()
        } finally {
            cast.castContext?.removeCastStateListener(cast.sessionListener)
        }
    }
}
