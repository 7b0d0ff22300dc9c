package app.navigation

import app.activation.ActivationViewModel
import app.playback.ViewModelEventDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * The main screen's first effect: collects the commands of the view model behind the event
 * handler (its bound receiver) and hands each one to the handler.
 */
class EventFlowEffect(
    val eventFlow: ViewModelEventDispatcher?,
    val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = eventFlow?.boundReceiver as? ActivationViewModel ?: return
        viewModel.commands.collect { command -> eventFlow.invoke(command) }
    }
}
