package app.signin

/** The new-password screen after an OTP check. */
object CreatePasswordRoute {
    const val route = "create-password/?proceed_to_subscription={proceed_to_subscription}&back_to_content_details={back_to_content_details}&asset_id={asset_id}"
}
