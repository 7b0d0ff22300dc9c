package app1001.common.domain.model.subscription

import kotlinx.serialization.Serializable

/**
 * The gateway's answer to a voucher code: success, or the error [code] (INVALID_VOUCHER_CODE,
 * USER_BLOCKED, TOO_MANY_ATTEMPTS, ...) with its [errorData] (attempts left, seconds locked).
 */
@Serializable
data class VoucherResponse(
    val success: Boolean? = null,
    val code: String? = null,
    val errorData: ErrorData? = null,
    val packageCode: Int? = null,
)
