package app.domain

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive

/** The user's loyalty points from the gateway; kept as they were on failure. */
class PointsObserver(private val gateway: GatewayClient) {
    val points = MutableStateFlow(0)

    suspend fun refresh() {
        runCatching { gateway.get("svod/accounts/points") }.onSuccess { points.value = it["points"]?.jsonPrimitive?.int ?: 0 }
    }
}
