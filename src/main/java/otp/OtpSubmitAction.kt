package otp

import app.signin.CreatePasswordRoute
import navigation.AppNavigator

/**
 * A right OTP code (ScreenLambda kind 6): the new-password screen follows, with the sign-in's flags (plans
 * after it, back to the content's details) and its asset.
 */
class OtpSubmitAction(
    private val proceedToSubscription: Boolean,
    private val navigator: AppNavigator,
    private val assetId: String,
    private val backToContentDetails: Boolean,
) : () -> Any? {
    override fun invoke(): Any? = navigator.push(
        CreatePasswordRoute.route
            .replace("{proceed_to_subscription}", proceedToSubscription.toString())
            .replace("{back_to_content_details}", backToContentDetails.toString())
            .replace("{asset_id}", assetId),
        false,
    )
}
