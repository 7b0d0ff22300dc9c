package app.domain

import app1001.common.domain.model.isp.ISPResponse
import app.activation.MainEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import timber.log.Timber

/**
 * The operator side of the user: the ISP the device is on (refresh, from the gateway's isp call),
 * the operator's user info for an msisdn, and error reports.
 */
class FchObserver(private val gateway: GatewayClient) {
    val ispResponse = MutableStateFlow<ISPResponse?>(null)

    suspend fun refresh() {
        runCatching { gateway.get("isp") }
            .onSuccess { ispResponse.value = Json { ignoreUnknownKeys = true }.decodeFromJsonElement(ISPResponse.serializer(), it) }
            .onFailure { Timber.d(it) }
    }

    suspend fun getUserInfo(url: String, msisdn: String): Result<IspUserInfo> = runCatching {
        val json = gateway.get(url, mapOf("msisdn" to msisdn))
        IspUserInfo(json["ispData"]?.jsonObject?.let { IspData(it["username"]?.jsonPrimitive?.content) })
    }

    suspend fun report(event: MainEvent.ReportError) {
        Timber.e(event.error)
    }

    /** The operator's answer: the user it knows under the msisdn, if any. */
    data class IspUserInfo(val ispData: IspData?)

    data class IspData(val username: String?)
}
