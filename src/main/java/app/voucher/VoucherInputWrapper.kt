/*
 * A restart callback that calls VoucherInput again with the modifier, input state and changed
 * flags captured from the original call. Both branches on kind make the same call.
 */
package app.voucher

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import components.VoucherInput
import state.VoucherInputState

/** Recomposes [VoucherInput] with the arguments of its first call. */
class VoucherInputWrapper(
    private val voucherDetails: Modifier,
    private val onSelect: VoucherInputState,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming i is unused. changed or 1 sets the lowest flag bit before updateChangedFlags,
     * and in Compose's changed-flag convention that bit forces the call to run instead of
     * skipping.
     */
    override fun invoke(composer: Composer, i: Int) {
        when (kind) {
            0 -> VoucherInput(
                voucherDetails,
                onSelect,
                composer,
                updateChangedFlags(changed or 1),
            )
            else -> VoucherInput(
                voucherDetails,
                onSelect,
                composer,
                updateChangedFlags(changed or 1),
            )
        }
    }
}
