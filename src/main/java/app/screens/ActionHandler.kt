package app.screens

/** A sign-in screen's action with nothing to hand on (sign-in done, back, a content tap). */
typealias ActionHandler = () -> Unit
