package app.voucher

import app1001.common.domain.model.subscription.ErrorData
import app1001.common.domain.model.subscription.PackageType

/**
 * The voucher form: a request running or done, the last error [code] with its [errorData], the
 * codes that failed and how many attempts failed, and the lock (with the seconds left) that
 * TOO_MANY_ATTEMPTS sets. [packageType] is the package the redeemed voucher gave.
 */
data class VoucherViewState(
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val hasError: Boolean = false,
    val code: String? = null,
    val errorData: ErrorData? = null,
    val failedCodes: List<String> = emptyList(),
    val attemptCount: Int = 0,
    val isLocked: Boolean = false,
    val remainingTime: Int = 0,
    val packageType: PackageType? = null,
) {
    val isError: Boolean get() = hasError
    val errorCode: String? get() = code
    val remainingSeconds: Int get() = remainingTime
    val attempts: Int get() = attemptCount
    val attemptedVouchers: List<String> get() = failedCodes
}
