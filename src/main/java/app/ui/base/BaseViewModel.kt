package app.ui.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

/** A view model whose screen reads one [state]. */
abstract class BaseViewModel : ViewModel() {
    abstract val state: StateFlow<Any?>
}
