/*
 * Builds the route for a password or sign-in step from three untyped arguments, an asset id and
 * two flags, then navigates there and returns Unit. Kinds 0 to 2 fill a literal query-string
 * template for create-password, reset-password or reset-password-success and pass the text to
 * AppNavigator.navigateTo. Any other kind gets the route from SignInRoute.instance and launches it
 * through NavHelper on the navigator's NavController with subscription page options.
 */
package app.navigation

import app.navhost.NavHelper
import app.options.AssetClassifier
import navigation.AppNavigator
import app.routing.PageKind
import app.signin.CreatePasswordRoute
import app.signin.ResetPasswordRoute
import app.signin.ResetPasswordSuccessRoute
import app.signin.SignInRoute
import app.signin.instance
import app.text.StringUtils
import kotlin.jvm.functions.Function3

class PasswordRouteBuilder(
    private val navigator: AppNavigator,
    private val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val unit = Unit
        val navigator = this.navigator
        // In every branch p1, p2 and p3 must be a String, a Boolean and a Boolean, in that order.
        // The Function3 signature of Any? parameters does not enforce this.
        when (kind) {
            0 -> {
                // A null or wrongly typed argument throws at these casts, before any navigation
                // happens.
                val assetId = p1 as String
                val proceedToSubscription = p2 as Boolean
                val backToContentDetails = p3 as Boolean
                val pattern = CreatePasswordRoute.route
                val proceedString = proceedToSubscription.toString()
                val pattern2 = CreatePasswordRoute.route
                // The nested replace calls fill proceed_to_subscription first and asset_id last,
                // and Boolean.toString gives "true" or "false". For example, "a7", true and false
                // give
                // "create-password/?proceed_to_subscription=true&back_to_content_details=false&asset_id=a7".
                // The id is inserted as given, with no URL encoding here.
                navigator.navigateTo(
                    StringUtils.replace(
                        StringUtils.replace(
                            StringUtils.replace(
                                "create-password/?proceed_to_subscription={proceed_to_subscription}&back_to_content_details={back_to_content_details}&asset_id={asset_id}",
                                "{proceed_to_subscription}",
                                proceedString
                            ), "{back_to_content_details}",
                            backToContentDetails.toString()
                        ),
                        "{asset_id}",
                        assetId
                    ), false
                )
                return unit
            }

            1 -> {
                val assetId = p1 as String
                val proceedToSubscription = p2 as Boolean
                val backToContentDetails = p3 as Boolean
                val pattern = ResetPasswordRoute.route
                val proceedString = proceedToSubscription.toString()
                val pattern2 = ResetPasswordRoute.route
                // Uses the same three substitutions as kind 0. This template begins
                // "reset-password?" with no slash before the question mark, unlike the
                // create-password one.
                navigator.navigateTo(
                    StringUtils.replace(
                        StringUtils.replace(
                            StringUtils.replace(
                                "reset-password?proceed_to_subscription={proceed_to_subscription}&back_to_content_details={back_to_content_details}&asset_id={asset_id}",
                                "{proceed_to_subscription}",
                                proceedString
                            ), "{back_to_content_details}",
                            backToContentDetails.toString()
                        ),
                        "{asset_id}",
                        assetId
                    ), false
                )
                return unit
            }

            2 -> {
                val assetId = p1 as String
                val proceedToSubscription = p2 as Boolean
                val backToContentDetails = p3 as Boolean
                val pattern = ResetPasswordSuccessRoute.route
                val proceedString = proceedToSubscription.toString()
                val pattern2 = ResetPasswordSuccessRoute.route
                // Uses the same substitutions on the reset-password-success template. With "a7",
                // false and true the result is
                // "reset-password-success?proceed_to_subscription=false&back_to_content_details=true&asset_id=a7".
                navigator.navigateTo(
                    StringUtils.replace(
                        StringUtils.replace(
                            StringUtils.replace(
                                "reset-password-success?proceed_to_subscription={proceed_to_subscription}&back_to_content_details={back_to_content_details}&asset_id={asset_id}",
                                "{proceed_to_subscription}",
                                proceedString
                            ), "{back_to_content_details}",
                            backToContentDetails.toString()
                        ),
                        "{asset_id}",
                        assetId
                    ), false
                )
                return unit
            }

            else -> {
                val assetId = p1 as String
                val proceedToSubscription = p2 as Boolean
                val backToContentDetails = p3 as Boolean
                // Here SignInRoute.instance.createRoute produces the route from the same three
                // values, so its format is set there rather than by a literal template as in kinds
                // 0 to 2.
                val route = SignInRoute.instance.createRoute(
                    assetId,
                    proceedToSubscription,
                    backToContentDetails
                )
                // Opens the sign-in route directly on the navigator's host with built options
                val options = AssetClassifier.pageOptions(PageKind.subscription)
                NavHelper.launch(navigator.navController, route, options, 4)
                return unit
            }
        }
    }
}
