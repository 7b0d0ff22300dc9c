/*
 * Runs as a suspend task in a coroutine scope: it hides the sheet, then calls onHidden with Unit.
 */
package bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Hides a bottom sheet, then tells [onHidden]. */
@OptIn(ExperimentalMaterial3Api::class)
class HideSheetTask(
    private val sheetState: SheetState,
    private val onHidden: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // hide suspends until the sheet's animation ends, so onHidden runs only after the sheet
        // has fully closed.
        sheetState.hide()
        onHidden(Unit)
    }
}
