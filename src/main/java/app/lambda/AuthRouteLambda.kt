package app.lambda

import app.navigation.RouteCallback

/**
 * One of the sign-in page's two ways on (id 1 the primary, 2 the secondary): runs its [route]; the
 * asset id and the two flags are the page's route arguments, which the route callback carries on.
 */
class AuthRouteLambda(
    private val route: RouteCallback,
    val assetId: String,
    val proceedToSubscription: Boolean,
    val backToContentDetails: Boolean,
    private val id: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        route()
    }
}
