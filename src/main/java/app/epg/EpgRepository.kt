package app.epg

import app1001.common.domain.model.Channel
import app1001.common.domain.model.Program
import app1001.common.domain.model.account.AuthTokenManager
import app1001.common.service.login.model.FavoriteItem
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
import java.time.LocalDate
import java.time.ZoneId
import mapper.FavoriteItemMapper
import network.createOvpClient
import settings.AppSettings

/** The programme guide from the content API (the configuration's OVP endpoint): channels and their programmes by day. */
class EpgRepository(
    private val settings: AppSettings,
    private val localeCode: () -> String,
    authTokenManager: AuthTokenManager,
) {
    private val mapper = FavoriteItemMapper(settings)

    /** Made on first use, over the endpoint the configuration names then. */
    private val client by lazy { createOvpClient(settings, authTokenManager) }

    suspend fun getChannels(): List<Channel> {
        val response: HttpResponse = client.get("epg/channels") { parameter("locale", localeCode()) }
        if (!response.status.isSuccess()) error("channels failed: ${response.status}")
        return response.body<List<FavoriteItem>>().map { item ->
            Channel(id = item.id, title = item.name, images = mapper.toMediaAsset(item).images, isFamilySafe = item.isFamilySafe)
        }
    }

    /** The programmes of [channelId] on [days] days from [from], times in the device's zone. */
    suspend fun getPrograms(channelId: String, from: LocalDate, days: Int): List<Program> {
        val response: HttpResponse = client.get("epg/programmes") {
            parameter("channelId", channelId)
            parameter("from", from.toString())
            parameter("days", days)
            parameter("zone", ZoneId.systemDefault().id)
        }
        if (!response.status.isSuccess()) error("programmes failed: ${response.status}")
        return response.body<List<Program>>()
    }
}
