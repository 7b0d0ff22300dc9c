package app.domain

import app1001.common.domain.model.account.Profile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/** The signed-in user's profile from the gateway (svod/accounts/profile); kept as it was on failure. */
class UserProfileObserver(private val gateway: GatewayClient) {
    val profile = MutableStateFlow(Profile())

    suspend fun load() {
        runCatching { gateway.get("svod/accounts/profile") }
            .onSuccess { profile.value = Profile(it["name"]?.jsonPrimitive?.contentOrNull.orEmpty()) }
    }
}
