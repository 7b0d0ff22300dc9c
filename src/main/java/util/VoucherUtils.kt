package util

/** Voucher codes as they may be logged: every character but the last four hidden. */
object VoucherUtils {
    fun mask(code: String): String = if (code.length <= 4) code else "*".repeat(code.length - 4) + code.takeLast(4)
}
