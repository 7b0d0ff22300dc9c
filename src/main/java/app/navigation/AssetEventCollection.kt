/*
 * Collects a stream of navigation effects and routes each one through an AssetEventCollector that
 * shares this object's navigator and state, so invoking it suspends for as long as the flow keeps
 * emitting.
 */
package app.navigation

import androidx.compose.runtime.State
import event.NavigationEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import navigation.AppNavigator

class AssetEventCollection(
    val flow: Flow<NavigationEffect>,
    val navigator: AppNavigator,
    val state: State<*>,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        flow.collect(
            collector = AssetEventCollector(
                navigator = navigator,
                context = state,
            ),
        )
    }
}
