/*
 * Immutable value holding one voucher string, compared by value.
 */
package app.voucher

data class ActivateVoucher(
    val voucher: String,
)
