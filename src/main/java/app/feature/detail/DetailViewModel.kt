/*
 * Turns a content id into a detail route through the content repository and publishes it, with an
 * error flag, as state flows. Each open clears both flows before its lookup, so collectors see a
 * null route while it runs.
 */
package app.feature.detail

import androidx.lifecycle.ViewModel
import app.content.flows.ContentSource
import app1001.common.domain.model.Asset
import app1001.common.domain.model.Channel
import app1001.common.domain.model.Episode
import app1001.common.domain.model.Movie
import app1001.common.domain.model.Season
import app1001.common.domain.model.Show
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A content-details link by id: looks the content up and names the detail route that shows it
 * ([route]; null while loading or when the content is not found, [isError]).
 */
class DetailViewModel(private val source: ContentSource) : ViewModel() {
    private var lastId: String? = null
    private val _route = MutableStateFlow<String?>(null)
    val route: StateFlow<String?> = _route
    private val _isError = MutableStateFlow(false)
    val isError: StateFlow<Boolean> = _isError

    suspend fun open(id: String) {
        // Stored before the lookup, so reload retries an id even after its lookup failed; reload
        // does nothing before the first open.
        lastId = id
        _route.value = null
        _isError.value = false
        source.contentRepository.getContentById(id)
            .onSuccess { _route.value = routeOf(it) }
            .onFailure { _isError.value = true }
    }

    suspend fun reload() {
        lastId?.let { open(it) }
    }

    /**
     * Shows, seasons and episodes route through their show; a live Movie with id m1 gives
     * channel/m1, otherwise movie/m1?autoPlay=false, which any other type also gets.
     */
    private fun routeOf(asset: Asset): String = when (asset) {
        is Show -> "show/${asset.id}"
        is Season -> "show/${asset.showId}?season=${asset.id}"
        is Episode -> "show/${asset.showId}?episode=${asset.id}"
        is Channel -> "channel/${asset.id}"
        is Movie -> if (asset.isLive) "channel/${asset.id}" else "movie/${asset.id}?autoPlay=false"
        else -> "movie/${asset.id}?autoPlay=false"
    }
}
