package events

import analytics.TrackBuilder
import app.voucher.VoucherViewModel
import util.VoucherUtils

/** The event of a voucher code the gateway refused: the error, the failed attempts and the masked code. */
class EventBuilder(
    private val kind: Int,
    private val code: String,
    private val viewModel: VoucherViewModel,
) : (TrackBuilder) -> Unit {
    override fun invoke(builder: TrackBuilder) {
        val state = viewModel.state.value
        builder.eventName = "unsuccessful_voucher_entered"
        builder.add("error_code", state.code.orEmpty())
        builder.add("attempts", state.attemptCount.toString())
        builder.add("voucher", VoucherUtils.mask(code))
    }
}
