package app.signin

/** The forgotten password's question on the password step ([ForgotPasswordDialog]); not app.navigation.PhoneRouteBuilder. */
object PhoneRouteBuilder {
    const val route = "forgot-password/{phone_number}?proceed_to_subscription={proceed_to_subscription}&back_to_content_details={back_to_content_details}&asset_id={asset_id}"
    val arguments = signInStepArguments
}
