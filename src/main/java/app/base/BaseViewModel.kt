package app.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * View model with one screen state [S], one-off effects for the screen, and a loading flag that is
 * true while any work started with [launchInScope] is running.
 */
abstract class BaseViewModel<S> : ViewModel() {
    abstract val mutableState: MutableStateFlow<S>

    val state: StateFlow<S> get() = mutableState

    private val running = AtomicInteger()
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    // Effects wait in the channel until the screen collects them.
    val effects = Channel<Any>(Channel.BUFFERED)

    fun sendEffect(effect: Any) {
        viewModelScope.launch { effects.send(effect) }
    }

    fun launchInScope(block: suspend CoroutineScope.() -> Unit): Job {
        running.incrementAndGet()
        _isLoading.value = true
        return viewModelScope.launch {
            try {
                block()
            } finally {
                _isLoading.value = running.decrementAndGet() > 0
            }
        }
    }
}
