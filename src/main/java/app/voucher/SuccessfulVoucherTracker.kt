/*
 * Fills a track builder with the successful-voucher event, its attempt count, the list of
 * attempted vouchers as a JSON array string, and the masked current voucher. Both branches on kind
 * write the same event name and fields, so every kind value gives the same output.
 */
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
                trackBuilder.eventName = "successful_voucher_entered"
                trackBuilder.add("attempts", state.attempts.toString())
                // The list becomes an array so that JSONArray holds each attempted voucher as its
                // own element, and the event stores the serialized text.
                trackBuilder.add("attemptedVouchers", JSONArray(state.attemptedVouchers.toTypedArray()).toString())
                // The voucher is read from the State when invoke runs, not when the tracker is
                // built, so the masked code is the latest value.
                trackBuilder.add("voucher", VoucherUtils.mask(voucher.value))
            }
            else -> {
                trackBuilder.eventName = "successful_voucher_entered"
                trackBuilder.add("attempts", state.attempts.toString())
                trackBuilder.add("attemptedVouchers", JSONArray(state.attemptedVouchers.toTypedArray()).toString())
                trackBuilder.add("voucher", VoucherUtils.mask(voucher.value))
            }
        }
    }
}
