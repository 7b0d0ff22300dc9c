package app.auth

/** The reset-password OTP screen: the code typed so far and whether the last check refused it. */
data class ResetPasswordOtpState(val code: String = "", val error: Boolean = false)
