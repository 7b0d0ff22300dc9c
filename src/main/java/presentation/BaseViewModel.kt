package presentation

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** A view model with one screen state ([uiState]); its actions are handed the view model as [dispatch]. */
abstract class BaseViewModel : ViewModel() {
    abstract fun uiState(): MutableStateFlow<out Any?>

    val dispatch: BaseViewModel get() = this
}
