/*
 * Builds a coroutine block that collects the view model's events with a ContainerState built from
 * onEvent.
 */
package app.resetpassword

import app.search.ContainerState
import kotlinx.coroutines.CoroutineScope
import viewmodel.ResetPasswordViewModel

internal fun collectEvents(viewModel: ResetPasswordViewModel, onEvent: () -> Unit): suspend CoroutineScope.() -> Unit = {
    viewModel.events.collect(ContainerState(onEvent))
}
