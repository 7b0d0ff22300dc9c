package app.screens

/** A sign-in screen's action with the value it hands on: the route it opens, or the number the step carries. */
typealias ValueHandler = (String) -> Unit
