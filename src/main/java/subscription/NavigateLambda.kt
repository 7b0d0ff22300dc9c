package subscription

import navigation.AppNavigator

/**
 * A route choice of the subscription screens (ScreenLambda kind 14) opened with [host]: kind 1 (the manage
 * screen) pushes it, kind 0 (the subscribe screen) leaves the subscribe screen for it.
 */
class NavigateLambda(private val host: AppNavigator, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(route: Any?): Any? {
        if (kind == 0) host.pop()
        host.push(route as String, false)
        return Unit
    }
}
