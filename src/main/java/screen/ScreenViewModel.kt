package screen

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** What a keyed screen shows: its [key], its content once loaded, and a [message] to show once. */
data class ScreenState(
    val key: String? = null,
    val content: Any? = null,
    val isLoading: Boolean = false,
    val message: String? = null,
)

/** The view model of a screen loaded by key ([ScreenEvent]): [load] fetches a key's content. */
class ScreenViewModel(val load: suspend (String) -> Result<Any?>) : ViewModel() {
    val uiState = MutableStateFlow(ScreenState())

    /** Drops what the previous key loaded. */
    fun resetState() {
        uiState.value = ScreenState()
    }
}
