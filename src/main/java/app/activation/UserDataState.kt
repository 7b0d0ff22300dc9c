package app.activation

/** Progress of clearing the user's data when family mode is switched. */
data class UserDataState(val isClearingUserData: Boolean = false, val isUserDataCleared: Boolean = false)
