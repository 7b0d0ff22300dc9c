package auth

import app.auth.AuthStateHolder
import app.domain.GatewayClient
import app.domain.UserRepository
import app1001.common.domain.model.account.Provider
import app1001.common.domain.model.account.UserCredentials
import app1001.common.domain.model.login.PasswordRegexResponse
import app1001.common.domain.model.login.PasswordRegexRule
import app1001.common.service.login.model.AuthApiError
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import session.SessionService

/**
 * The gateway's sign-in calls (auth/...). Every call that signs the user in keeps the tokens and
 * the user in [holder] and refreshes [users], so the rest of the app sees the user as logged in.
 */
class AuthRepository(
    private val gateway: GatewayClient,
    private val holder: AuthStateHolder,
    private val users: UserRepository,
    private val sessionService: SessionService,
) {
    /** The number and SMS code the user last proved (verifyCode), for the password they set next. */
    var verified: Pair<String, String>? = null
        private set

    /** Checks the SMS [code] sent to [phoneNumber]; a right one is kept for [setPassword]. */
    suspend fun verifyCode(phoneNumber: String, code: String): Result<Boolean> =
        sessionService.verifySms(phoneNumber, code).onSuccess { approved -> if (approved) verified = phoneNumber to code }

    /** Signs in with [phoneNumber] and [password]: true when it did, false for a wrong password. */
    suspend fun checkPassword(password: String, phoneNumber: String): Result<Boolean> = runCatching {
        val (status, answer) = gateway.postJson("auth/login", buildJsonObject {
            put("phoneNumber", phoneNumber)
            put("password", password)
        })
        when (status) {
            200 -> true.also { signIn(answer) }
            401 -> false
            else -> throw AuthApiError.UnknownError
        }
    }

    /** The rules a new password must meet, as the gateway sets them. */
    suspend fun passwordRules(): Result<List<PasswordRegexRule>> = runCatching {
        json.decodeFromJsonElement(PasswordRegexResponse.serializer(), gateway.get("auth/password/rules")).data
    }

    /**
     * Sets the password of the number the user last proved with an SMS code ([verifyCode]): a new
     * account's first one ([reset] false, which signs the user in) or a forgotten one ([reset]
     * true). False when the gateway refuses it (a code not verified, a rule the password breaks).
     */
    suspend fun setPassword(password: String, reset: Boolean): Result<Boolean> = runCatching {
        val (phoneNumber, code) = verified ?: return@runCatching false
        val (status, answer) = gateway.postJson(if (reset) "auth/password/reset" else "auth/password", buildJsonObject {
            put("phoneNumber", phoneNumber)
            put("code", code)
            put("password", password)
        })
        when (status) {
            200 -> true.also { if (!reset) signIn(answer) }
            400, 401 -> false
            else -> throw AuthApiError.UnknownError
        }
    }

    /** Signs in with the one-time code of a magic link: false when the code is not (or no longer) valid. */
    suspend fun magicLogin(code: String): Result<Boolean> = runCatching {
        val (status, answer) = gateway.postJson("auth/magic-login", buildJsonObject { put("code", code) })
        when (status) {
            200 -> true.also { signIn(answer) }
            400, 401 -> false
            else -> throw AuthApiError.UnknownError
        }
    }

    private suspend fun signIn(answer: JsonObject) {
        fun text(key: String) = answer[key]?.jsonPrimitive?.content.orEmpty()
        val credentials = UserCredentials(
            userId = text("userId"),
            mobileNumber = text("phoneNumber"),
            emails = listOf(text("email")).filter { it.isNotEmpty() },
            loginProvider = Provider.CUSTOM,
        )
        holder.signIn(credentials, text("authToken"), text("refreshToken"))
        users.refresh()
    }

    private companion object {
        val json = Json { ignoreUnknownKeys = true }
    }
}
