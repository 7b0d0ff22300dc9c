/*
 * Turns lifecycle start and stop callbacks into a StateFlow that reads true between onStart and
 * onStop, and false otherwise, including before the first onStart.
 */
package observer

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

/** Follows the whole app's lifecycle: true while the app is in the foreground. */
class ApplicationObserver @Inject constructor() : DefaultLifecycleObserver {
    private val foreground = MutableStateFlow(false)
    /**
     * This read-only view means only the two callbacks below can change the value.
     */
    val isInForeground: StateFlow<Boolean> = foreground.asStateFlow()

    override fun onStart(owner: LifecycleOwner) {
        foreground.value = true
    }

    override fun onStop(owner: LifecycleOwner) {
        foreground.value = false
    }
}
