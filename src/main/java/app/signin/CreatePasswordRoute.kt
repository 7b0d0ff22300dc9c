package app.signin

/** The first password of a new account, once its number is proven. */
object CreatePasswordRoute {
    const val route = "create-password/?proceed_to_subscription={proceed_to_subscription}&back_to_content_details={back_to_content_details}&asset_id={asset_id}"
}
