package app.signin

/** The OTP screen of a forgotten password, before the new one. */
object OtpResetPasswordRoute {
    const val route = "otp-reset-password/{phone_number}?proceed_to_subscription={proceed_to_subscription}&back_to_content_details={back_to_content_details}&asset_id={asset_id}"
}
