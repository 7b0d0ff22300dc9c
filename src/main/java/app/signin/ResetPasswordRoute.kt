package app.signin

/** The screen that sets a new password in place of a forgotten one. */
object ResetPasswordRoute {
    const val route = "reset-password?proceed_to_subscription={proceed_to_subscription}&back_to_content_details={back_to_content_details}&asset_id={asset_id}"
}
