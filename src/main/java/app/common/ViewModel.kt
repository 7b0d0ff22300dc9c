package app.common

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** A view model that offers its screen state through [state] and runs its work in its own scope. */
abstract class ViewModel : androidx.lifecycle.ViewModel() {
    abstract fun state(): StateFlow<*>

    fun launchInScope(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)
}
