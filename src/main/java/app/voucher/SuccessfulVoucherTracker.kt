package app.voucher

import analytics.TrackBuilder
import androidx.compose.runtime.State
import org.json.JSONArray
import util.VoucherUtils

/** Fills the "successful_voucher_entered" event with the attempts and the masked voucher. */
class SuccessfulVoucherTracker(
    private val state: VoucherViewState,
    private val voucher: State<String>,
    private val kind: Int,
) : (TrackBuilder) -> Unit {
    override fun invoke(trackBuilder: TrackBuilder) {
        when (kind) {
            0 -> {
                trackBuilder.name = "successful_voucher_entered"
                trackBuilder.put("attempts", state.attempts.toString())
                // The attempted codes are sent as a JSON array rendered to a string, for example
                // ["A","B"]. attempts is sent as its decimal text.
                trackBuilder.put("attemptedVouchers", JSONArray(state.attemptedVouchers.toTypedArray()).toString())
                // voucher.value is read when the event is built, so the latest state is masked and
                // sent.
                trackBuilder.put("voucher", VoucherUtils.mask(voucher.value))
            }
            else -> {
                trackBuilder.name = "successful_voucher_entered"
                trackBuilder.put("attempts", state.attempts.toString())
                trackBuilder.put("attemptedVouchers", JSONArray(state.attemptedVouchers.toTypedArray()).toString())
                trackBuilder.put("voucher", VoucherUtils.mask(voucher.value))
            }
        }
    }
}
