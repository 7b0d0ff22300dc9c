package app.signin

/** The new password of a forgotten one, once the number is proven. */
object ResetPasswordRoute {
    const val route = "reset-password?proceed_to_subscription={proceed_to_subscription}&back_to_content_details={back_to_content_details}&asset_id={asset_id}"
}
