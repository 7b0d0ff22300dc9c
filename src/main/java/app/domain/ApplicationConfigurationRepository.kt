package app.domain

import android.content.SharedPreferences
import app.activation.MainEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.jsonPrimitive

/**
 * Operator and sign-in answers: the msisdn the operator's auto-login URL gives, ISP renewal, and
 * the saved-credentials login prompt (confirmed credentials are kept for sign-in; a cancelled
 * prompt is not offered again).
 */
class ApplicationConfigurationRepository(private val gateway: GatewayClient, private val preferences: SharedPreferences) {
    suspend fun autoLogin(url: String): Result<String> = runCatching {
        gateway.get(url).getValue("msisdn").jsonPrimitive.content
    }

    suspend fun renewIsp() {
        runCatching { gateway.post("isp/renew") }
    }

    // The saved user and secret, one line each; an empty pair while none are saved.
    fun loginPromptCredentials(): Flow<Pair<String, String>> = flow {
        val saved = preferences.getString(PROMPT_CREDENTIALS, null).orEmpty()
        emit(saved.substringBefore('\n') to saved.substringAfter('\n', ""))
    }

    suspend fun clearLoginPrompt() {
        preferences.edit().remove(PROMPT_CREDENTIALS).apply()
    }

    suspend fun confirmLoginPrompt(event: MainEvent.LoginPromptConfirmed) {
        preferences.edit().remove(PROMPT_CREDENTIALS)
            .putString(CONFIRMED_USER, event.credentials.first)
            .putString(CONFIRMED_SECRET, event.credentials.second)
            .apply()
    }

    suspend fun cancelLoginPrompt() {
        preferences.edit().remove(PROMPT_CREDENTIALS).putBoolean(PROMPT_DECLINED, true).apply()
    }

    companion object {
        const val PROMPT_CREDENTIALS = "login_prompt_credentials"
        const val PROMPT_DECLINED = "login_prompt_declined"
        const val CONFIRMED_USER = "login_prompt_confirmed_user"
        const val CONFIRMED_SECRET = "login_prompt_confirmed_secret"
    }
}
