package onboarding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import navigation.AppNavigator

/**
 * The welcome's effects (ScreenLambda kind 18): each route the view model asks for is opened with
 * [navigation]; null (the welcome is done, the user signed in) closes it with [navigator].
 */
@Suppress("UNUSED_PARAMETER")
fun OnBoardingEffectHandler(
    effects: Flow<String?>, navigation: AppNavigator, navigator: AppNavigator, continuation: Any?,
): suspend CoroutineScope.() -> Unit = {
    effects.collect { route ->
        if (route == null) navigator.pop() else navigation.push(route, false)
    }
}
