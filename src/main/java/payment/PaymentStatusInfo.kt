package payment

/** The payment status screen's texts: its title and message, as string resources. */
data class PaymentStatusInfo(
    val titleRes: Int,
    val messageRes: Int,
)
