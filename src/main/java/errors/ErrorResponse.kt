package errors

import app1001.common.domain.model.subscription.VoucherResponse

/** The gateway's error answer, as the voucher screen reads its [VoucherResponse.code]. */
typealias ErrorResponse = VoucherResponse
