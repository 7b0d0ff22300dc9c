package state

/** What the voucher input shows: the [code] typed so far, and where edits go ([onCodeChange]). */
class VoucherInputState(
    val code: String = "",
    val onCodeChange: (String) -> Unit = {},
)
