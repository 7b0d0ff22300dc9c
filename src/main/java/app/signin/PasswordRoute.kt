package app.signin

/** The password screen of a number that has a password. */
object PasswordRoute {
    const val route = "password_screen/{phone_number}?proceed_to_subscription={proceed_to_subscription}&back_to_content_details={back_to_content_details}&asset_id={asset_id}"
}
