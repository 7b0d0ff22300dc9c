package app.activation

/** The app/activation extension functions name ActivationViewModel by this name. */
typealias MainViewModel = ActivationViewModel
