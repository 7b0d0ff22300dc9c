package app.navigation

import androidx.compose.runtime.MutableState
import castmodel.CastUiState
import castmodel.MediaState
import kotlinx.coroutines.CoroutineScope

/**
 * Keyed on the receiver's media: while a session plays media on the receiver the cast dialog is
 * shown; with no media there it is hidden.
 */
class CastDialogEffect(
    val castState: CastUiState,
    val castDialogVisible: MutableState<Any?>,
    val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        castDialogVisible.value = castState.castSession != null && castState.mediaState != MediaState.EMPTY
    }
}
