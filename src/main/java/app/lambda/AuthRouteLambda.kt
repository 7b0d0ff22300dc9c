package app.lambda

import app.navigation.RouteCallback

/**
 * One of the sign-in page's two ways on (id 1 the primary, 2 the secondary): runs its [route]. The
 * tree's RouteCallback takes no arguments, so the page's asset id and two flags are kept here but not
 * handed on (the login page's caller is still to be found).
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
