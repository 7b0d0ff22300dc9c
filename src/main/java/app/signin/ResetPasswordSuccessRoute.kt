package app.signin

/** The password is reset: the user signs in with it. */
object ResetPasswordSuccessRoute {
    const val route = "reset-password-success?proceed_to_subscription={proceed_to_subscription}&back_to_content_details={back_to_content_details}&asset_id={asset_id}"
}
