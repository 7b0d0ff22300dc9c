package navigation

/** Kind 1: a More-page row's route, opened with the app's [navigator] (ScreenLambda kind 15). */
@Suppress("UNUSED_PARAMETER")
class NavigatorLambda(private val navigator: AppNavigator, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(route: Any?): Any? = navigator.push(route as String, false)
}
