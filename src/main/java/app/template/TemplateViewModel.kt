package app.template

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * View model of a screen with one state [S] that takes actions [A]; one-off effects wait in
 * [effects] until the screen collects them.
 */
abstract class TemplateViewModel<S, A> : ViewModel() {
    abstract val uiState: StateFlow<S>

    private val effectChannel = Channel<Any>(Channel.BUFFERED)
    val effects = effectChannel.receiveAsFlow()

    fun sendEffect(effect: Any) {
        viewModelScope.launch { effectChannel.send(effect) }
    }

    fun launchInViewModel(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    fun launchInScope(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)
}
