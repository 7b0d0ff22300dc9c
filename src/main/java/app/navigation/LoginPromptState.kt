package app.navigation

/** The "log in with these saved credentials?" prompt and the credentials it offers. */
data class LoginPromptState(val isVisible: Boolean, val credentials: Pair<String, String>)
