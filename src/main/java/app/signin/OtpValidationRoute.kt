package app.signin

/** The OTP screen of a new number (the code sent by SMS), before its first password. */
object OtpValidationRoute {
    const val route = "otp-validation/{phone_number}?proceed_to_subscription={proceed_to_subscription}&back_to_content_details={back_to_content_details}&asset_id={asset_id}"
}
