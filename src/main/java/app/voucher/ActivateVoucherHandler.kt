package app.voucher

/** Takes the voucher form's redeem action. */
interface ActivateVoucherHandler {
    fun onActivateVoucher(event: ActivateVoucher)
}
