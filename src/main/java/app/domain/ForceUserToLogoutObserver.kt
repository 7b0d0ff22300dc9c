/*
 * Writes the safe-mode flag to SharedPreferences, where SystemErrorHandler reads it back.
 */
package app.domain

import android.content.SharedPreferences

/** Records whether safe (family) mode is on. */
class ForceUserToLogoutObserver(private val preferences: SharedPreferences) {
    /**
     * If commit returns false, check throws and the Result fails.
     */
    suspend fun setSafeMode(enable: Boolean): Result<Unit> =
        runCatching { check(preferences.edit().putBoolean(SAFE_MODE_ACTIVE, enable).commit()) { "safe mode not stored" } }

    companion object {
        const val SAFE_MODE_ACTIVE = "safe_mode_active"
    }
}
