package base

import androidx.lifecycle.ViewModel

/** Base of the detail view models: a plain view model (its scope is viewModelScope). */
abstract class BaseViewModel : ViewModel()
