package app.signin

/** The reset-password step of sign-in: the number's reset, which sends the code for [OtpResetPasswordRoute]. */
object ResetRoute {
    const val route = "reset/{phone_number}?proceed_to_subscription={proceed_to_subscription}&back_to_content_details={back_to_content_details}&asset_id={asset_id}"
    val arguments = signInStepArguments
}
