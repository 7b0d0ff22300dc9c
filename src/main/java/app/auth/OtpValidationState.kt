package app.auth

/** The OTP screen: the code typed so far, whether the last check refused it, a check under way. */
data class OtpValidationState(val code: String = "", val error: Boolean = false, val isLoading: Boolean = false)
