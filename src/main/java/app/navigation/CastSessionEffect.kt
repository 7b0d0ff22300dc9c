package app.navigation

import androidx.compose.material.ModalBottomSheetState
import castmodel.CastUiState
import kotlinx.coroutines.CoroutineScope

/** Keyed on the Cast session: once there is no session, the cast controls' bottom sheet closes. */
class CastSessionEffect(
    val castState: CastUiState,
    val bottomSheetState: ModalBottomSheetState?,
    val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (castState.castSession == null && bottomSheetState?.isVisible == true) {
            bottomSheetState.hide()
        }
    }
}
