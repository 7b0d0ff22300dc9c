package app.voucher

/**
 * Runs [action] only while [flag] is false (mode 0) or only while it is true (any other mode).
 */
class ConditionalInvoker(
    val flag: Boolean,
    val action: () -> Unit,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            // Any nonzero mode, negatives included, runs the action only when flag is true.
            0 -> if (!flag) action()
            else -> if (flag) action()
        }
    }
}
