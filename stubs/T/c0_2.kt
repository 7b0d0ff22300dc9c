// Bridge: R8's name (T.c0_2) for material3's ModalBottomSheet anchors block: Hidden at the full height,
// PartiallyExpanded at half of it when the sheet is taller than that and the state doesn't skip it,
// Expanded at the full height less the sheet's (packed IntSize) height when the sheet has one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package T

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

class c0_2(
    private val maxHeight: Number,
    private val sheetSize: Long,
    private val sheetState: SheetState,
) : (U.s_2) -> Unit {
    override fun invoke(config: U.s_2) = with(config) {
        val fullHeight = maxHeight.toFloat()
        val sheetHeight = sheetSize.toInt()
        SheetValue.Hidden at fullHeight
        if (sheetHeight > fullHeight / 2 && !sheetState.skipPartiallyExpanded) {
            SheetValue.PartiallyExpanded at fullHeight / 2f
        }
        if (sheetHeight != 0) {
            SheetValue.Expanded at maxOf(0f, fullHeight - sheetHeight)
        }
    }
}
