package app.preview

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A sheet's collapse action ([kind] 14): brings [sheetState] back to partly expanded in [scope]. */
@OptIn(ExperimentalMaterial3Api::class)
class PreviewUtils(
    private val kind: Int,
    private val sheetState: SheetState,
    private val scope: CoroutineScope,
) : () -> Boolean {
    override fun invoke(): Boolean {
        scope.launch { sheetState.partialExpand() }
        return true
    }
}
