package app.ui.lambdas

import navigation.AppNavigator

/** Kind 23: a route the OTP screen asks for, opened with the app's [navigator] (ScreenLambda kind 6). */
@Suppress("UNUSED_PARAMETER")
class NavigationLambda(private val navigator: AppNavigator, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(route: Any?): Any? = navigator.push(route as String, false)
}
