package app.ui

/** What a screen's back button does. */
typealias OnBackListener = () -> Unit
