/*
 * Builds phone-based sign-in routes from four untyped arguments, navigates to them with
 * AppNavigator.navigateTo and returns Unit. Each kind fills a literal template that has the phone
 * number as a path segment and the two flags and asset id as query parameters. Kind 0 targets
 * password_screen, kind 1 otp-validation, and any other kind otp-reset-password. The four
 * substitutions run in the same order in every branch.
 */
package app.navigation

import app.callbacks.ItemContentRenderer
import navigation.AppNavigator
import app.signin.OtpResetPasswordRoute
import app.signin.OtpValidationRoute
import app.signin.PasswordRoute
import app.text.StringUtils

class PhoneRouteBuilder(
    private val navigator: AppNavigator,
    private val kind: Int
) : ItemContentRenderer {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        // Arguments arrive as asset id, phone number and two Booleans, in that order, although the
        // phone number is the first placeholder filled. Null or wrongly typed values throw at the
        // casts.
        when (kind) {
            0 -> {
                val assetId = p1 as String
                val phoneNumber = p2 as String
                val proceedToSubscription = p3 as Boolean
                val backToContentDetails = p4 as Boolean
                val pattern = PasswordRoute.route
                // The innermost call fills {phone_number}, then come the two flags, then
                // {asset_id}. Each call works on the output of the one inside it, so a phone
                // number containing "{asset_id}" would be changed by the last call. The number
                // goes into the path unencoded, so a "/" or "?" in it would change the route's
                // structure. For example, "a7", "5550100", true, false give
                // "password_screen/5550100?proceed_to_subscription=true&back_to_content_details=false&asset_id=a7".
                val route = StringUtils.replace(
                    StringUtils.replace(
                        StringUtils.replace(
                            StringUtils.replace(
                                "password_screen/{phone_number}?proceed_to_subscription={proceed_to_subscription}&back_to_content_details={back_to_content_details}&asset_id={asset_id}",
                                "{phone_number}",
                                phoneNumber
                            ), "{proceed_to_subscription}",
                            proceedToSubscription.toString()
                        ),
                        "{back_to_content_details}",
                        backToContentDetails.toString()
                    ),
                    "{asset_id}",
                    assetId
                )
                // The second argument is false, as in PasswordRouteBuilder kinds 0 to 2, while
                // SpecialPagesNavigation passes true.
                navigator.navigateTo(route, false)
                return Unit
            }

            1 -> {
                val assetId = p1 as String
                val phoneNumber = p2 as String
                val proceedToSubscription = p3 as Boolean
                val backToContentDetails = p4 as Boolean
                val pattern = OtpValidationRoute.route
                // Uses the same four substitutions on the otp-validation template; only the
                // leading path differs from kind 0.
                val route = StringUtils.replace(
                    StringUtils.replace(
                        StringUtils.replace(
                            StringUtils.replace(
                                "otp-validation/{phone_number}?proceed_to_subscription={proceed_to_subscription}&back_to_content_details={back_to_content_details}&asset_id={asset_id}",
                                "{phone_number}",
                                phoneNumber
                            ), "{proceed_to_subscription}",
                            proceedToSubscription.toString()
                        ),
                        "{back_to_content_details}",
                        backToContentDetails.toString()
                    ),
                    "{asset_id}",
                    assetId
                )
                navigator.navigateTo(route, false)
                return Unit
            }

            else -> {
                val assetId = p1 as String
                val phoneNumber = p2 as String
                val proceedToSubscription = p3 as Boolean
                val backToContentDetails = p4 as Boolean
                val pattern = OtpResetPasswordRoute.route
                // Any kind other than 0 and 1, including negative values, uses the
                // otp-reset-password template.
                val route = StringUtils.replace(
                    StringUtils.replace(
                        StringUtils.replace(
                            StringUtils.replace(
                                "otp-reset-password/{phone_number}?proceed_to_subscription={proceed_to_subscription}&back_to_content_details={back_to_content_details}&asset_id={asset_id}",
                                "{phone_number}",
                                phoneNumber
                            ), "{proceed_to_subscription}",
                            proceedToSubscription.toString()
                        ),
                        "{back_to_content_details}",
                        backToContentDetails.toString()
                    ),
                    "{asset_id}",
                    assetId
                )
                navigator.navigateTo(route, false)
                return Unit
            }
        }
    }
}
