package app.domain

import android.content.SharedPreferences

/** Whether safe (family) mode is on for this device, and the user whose state gates content. */
class SystemErrorHandler(val repository: UserRepository, private val preferences: SharedPreferences) {
    suspend fun isSafeModeRequired(): Result<Boolean> =
        runCatching { preferences.getBoolean(ForceUserToLogoutObserver.SAFE_MODE_ACTIVE, false) }
}
