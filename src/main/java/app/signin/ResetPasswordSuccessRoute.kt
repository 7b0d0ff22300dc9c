package app.signin

/** The screen that confirms a password was reset. */
object ResetPasswordSuccessRoute {
    const val route = "reset-password-success?proceed_to_subscription={proceed_to_subscription}&back_to_content_details={back_to_content_details}&asset_id={asset_id}"
}
