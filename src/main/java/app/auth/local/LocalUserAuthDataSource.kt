package app.auth.local

import android.content.SharedPreferences

/**
 * The signed-in user's phone number and e-mail as last read from the account, kept in the app's
 * preferences so the settings screens show them before the account answers (empty when unknown).
 */
class LocalUserAuthDataSource(private val preferences: SharedPreferences) {
    fun phoneNumber(): String = preferences.getString("user_phone", "").orEmpty()

    fun userEmail(): String = preferences.getString("user_email", "").orEmpty()

    fun save(phoneNumber: String, email: String) {
        preferences.edit().putString("user_phone", phoneNumber).putString("user_email", email).apply()
    }
}
