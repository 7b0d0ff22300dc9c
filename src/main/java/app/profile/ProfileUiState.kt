package app.profile

/** The profile screen: the user's name, and whether the screen has been dismissed. */
data class ProfileUiState(val name: String = "", val isDismissed: Boolean = false)
