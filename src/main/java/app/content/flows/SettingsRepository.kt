package app.content.flows

import app.auth.local.LocalUserAuthDataSource
import app.domain.ClearUserDataUseCase
import app.domain.GatewayClient
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/** The account data of the settings screens: the user's profile on the gateway, and signing out there. */
class SettingsRepository(
    private val gateway: GatewayClient,
    private val localUserAuthDataSource: LocalUserAuthDataSource,
    private val clearUserData: ClearUserDataUseCase,
) {
    /** The user's phone number and e-mail (svod/accounts/profile), also kept locally for the next start. */
    suspend fun loadProfile(): Result<Pair<String, String>> = runCatching {
        val profile = gateway.get("svod/accounts/profile")
        val phone = profile["phone"]?.jsonPrimitive?.contentOrNull.orEmpty()
        val email = profile["email"]?.jsonPrimitive?.contentOrNull.orEmpty()
        localUserAuthDataSource.save(phone, email)
        phone to email
    }

    /** Deletes the user's account on the gateway (svod/accounts/delete), then forgets the locally kept profile. */
    suspend fun deleteAccount(): Result<Unit> =
        runCatching { gateway.post("svod/accounts/delete"); Unit }.onSuccess { localUserAuthDataSource.save("", "") }

    /** Ends the session on the gateway, then forgets the locally kept profile. */
    suspend fun logout(): Result<Unit> = clearUserData().onSuccess { localUserAuthDataSource.save("", "") }
}
