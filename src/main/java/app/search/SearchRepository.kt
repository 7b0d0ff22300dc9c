package app.search

import app1001.common.domain.model.Asset
import app1001.common.domain.model.Movie
import app1001.common.domain.model.Show
import app1001.common.domain.model.account.AuthTokenManager
import app1001.common.service.login.model.FavoriteItem
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
import mapper.FavoriteItemMapper
import network.createOvpClient
import settings.AppSettings

/**
 * Searches the content API (the configuration's OVP endpoint) for titles matching a query, one
 * result type at a time; the items come in the gateway's item form and are mapped as the
 * favourites are, without the favourite mark.
 */
class SearchRepository(
    private val settings: AppSettings,
    private val localeCode: () -> String,
    authTokenManager: AuthTokenManager,
) {
    private val mapper = FavoriteItemMapper(settings)

    /** Made on first use, over the endpoint the configuration names then. */
    private val client by lazy { createOvpClient(settings, authTokenManager) }

    /** The items of [type] (a SearchSection.TYPE_) whose title matches [query]; throws on a failed call. */
    suspend fun search(query: String, type: Int, pageSize: Int): List<Asset> {
        val response: HttpResponse = client.get("search") {
            parameter("query", query)
            parameter("type", TYPE_NAMES[type])
            parameter("pageSize", pageSize)
            parameter("locale", localeCode())
        }
        if (!response.status.isSuccess()) error("search failed: ${response.status}")
        return response.body<List<FavoriteItem>>().map { item ->
            when (val asset = mapper.toMediaAsset(item)) {
                is Show -> asset.copy(isFavorite = false)
                is Movie -> asset.copy(isFavorite = false)
                else -> asset
            }
        }
    }

    private companion object {
        val TYPE_NAMES = listOf("all", "movie", "tvshow", "series")
    }
}
