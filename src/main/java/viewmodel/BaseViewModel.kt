package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * A screen's view model: its [state], and the navigation events it sends once each to the
 * screen that collects [navigationEvents].
 */
abstract class BaseViewModel : ViewModel() {
    abstract val state: StateFlow<Any?>

    private val navigation = Channel<Any>(Channel.BUFFERED)
    val navigationEvents: Flow<Any> = navigation.receiveAsFlow()

    fun sendNavigationEvent(event: Any) {
        navigation.trySend(event)
    }

    fun launchInScope(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)
}
