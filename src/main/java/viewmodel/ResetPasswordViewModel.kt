package viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The reset-password screen's view model: the one-off events its screen collects (app.resetpassword.collectEvents). */
class ResetPasswordViewModel : ViewModel() {
    private val eventFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val events: SharedFlow<Unit> = eventFlow
}
