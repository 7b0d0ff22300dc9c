package app.auth.local

import android.content.SharedPreferences

/**
 * The signed-in user's phone number and e-mail as last read from the account, kept in the app's
 * preferences so the settings screens show them before the account answers (empty when unknown),
 * and the id the sign-in gave, so the next start knows who is signed in.
 */
class LocalUserAuthDataSource(private val preferences: SharedPreferences) {
    fun phoneNumber(): String = preferences.getString("user_phone", "").orEmpty()

    fun userEmail(): String = preferences.getString("user_email", "").orEmpty()

    fun userId(): String = preferences.getString("user_id", "").orEmpty()

    fun save(phoneNumber: String, email: String) {
        preferences.edit().putString("user_phone", phoneNumber).putString("user_email", email).apply()
    }

    fun save(userId: String, phoneNumber: String, email: String) {
        preferences.edit().putString("user_id", userId).apply()
        save(phoneNumber, email)
    }
}
