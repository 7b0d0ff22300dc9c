package app.viewmodel

/** The main screen's view model (package list, safe mode) under the name its callers import. */
typealias MainViewModel = app.activation.ActivationViewModel
