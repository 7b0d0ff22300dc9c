package app.signin

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.navigation.RouteUtils
import app.routes.Router

/**
 * Sign-in route
 *
 * I handle the routing for the sign-in flow.
 */
object SignInRoute : Router {
    /**
     * createRoute fills this same pattern, so the two literals must change together. For example,
     * createRoute("42", true, false) gives
     * "sign-in?proceed_to_subscription=true&back_to_content_details=false&asset_id=42".
     */
    @JvmField
    val routeData = RouteUtils.build(
        "sign-in?proceed_to_subscription={proceed_to_subscription}&back_to_content_details={back_to_content_details}&asset_id={asset_id}",
        emptyList()
    )

    /**
     * The navigation arguments of the sign-in route
     */
    @JvmField
    val arguments: List<NamedNavArgument> = listOf(
        navArgument("proceed_to_subscription") { type = NavType.BoolType },
        navArgument("back_to_content_details") { type = NavType.BoolType },
        navArgument("asset_id") { type = NavType.StringType }
    )

    override fun getRoute(): String = throw NullPointerException()

    /**
     * Helper function to create a route with arguments
     */
    fun createRoute(
        contentId: String,
        proceedToSubscription: Boolean,
        backToContentDetails: Boolean
    ): String {
        // I substitute the actual values into the route pattern
        return "sign-in?proceed_to_subscription={proceed_to_subscription}&back_to_content_details={back_to_content_details}&asset_id={asset_id}"
            .replace("{proceed_to_subscription}", proceedToSubscription.toString())
            .replace("{back_to_content_details}", backToContentDetails.toString())
            .replace("{asset_id}", contentId)
    }
}
