package app.signin

import app.browser.BrowserApi
import app.screens.EventHandler
import kotlinx.coroutines.CoroutineScope

/**
 * I collect the events of the given source and hand each one to the handler.
 */
class CollectSignInFlow(
    private val flow: BrowserApi,
    private val handler: EventHandler
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.events.collect { event -> handler.handle(event) }
    }
}
