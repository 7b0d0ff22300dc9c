/*
 * Base view model for detail screens that keeps the selected title, the user's subscription
 * package and the screen's actions in flows tied to viewModelScope. At construction it follows the
 * title source and the stored favourite changes. Each stored change flips the matching favourite
 * action in actionsState, then calls onFavoriteChanged so a subclass can update its own state.
 * handlePremiumContent either tracks a subscribe click or logs a first-watch event, depending on
 * the package. updateFavorite stores the change on the IO dispatcher, reads the new favourites
 * count and tracks the result.
 */
package app1001.detail

import app.analytics.LocalAnalyticsDataSourceHelper
import base.BaseViewModel
import content.contentType
import content.toTrackingParams
import counters.FavoritesCountEvent
import events.FavoriteChangeEvent
import session.TitleSource
import components.AppComponents as SubscriptionRepository
import tracking.analytics
import usecase.GetFavoritesCountUseCase
import usecase.ObserveFavoritesUseCase
import usecase.UpdateFavoriteUseCase
import app1001.common.domain.model.Action

import androidx.lifecycle.viewModelScope

import app1001.common.domain.model.MediaAsset
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.PremiumContentType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

abstract class DetailViewModel(
    titleSource: TitleSource,
    private val updateFavoriteUseCase: UpdateFavoriteUseCase,
    observeFavoritesUseCase: ObserveFavoritesUseCase,
    private val favoritesCountUseCase: GetFavoritesCountUseCase,
    private val localAnalyticsDataSourceHelper: LocalAnalyticsDataSourceHelper,
    subscriptionRepository: SubscriptionRepository
) : BaseViewModel() {

    /**
     * Subclasses override this; the default only ever holds Unit.
     */
    open val viewState: StateFlow<Any> = MutableStateFlow(Unit).asStateFlow()
    val actionsState = MutableStateFlow(ActionsViewState.EMPTY)
    /**
     * Shared eagerly so a value is ready at construction; currentPackageType() serves until
     * packageTypes emits.
     */
    val userPackage = subscriptionRepository.packageTypes.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        subscriptionRepository.currentPackageType()
    )
    /**
     * Last title emitted by titleSource; it stays empty until the first emission.
     */
    var selectedTitle = ""

    init {
        titleSource.titles
            .onEach { selectedTitle = it }
            .launchIn(viewModelScope)
        // A stored change flips the favourite action of that programme, and the screen keeps it
        // for the actions it builds again later.
        observeFavoritesUseCase.repository.favoriteChanges
            .onEach { change -> actionsState.update { it.copy(actions = it.actions.map { action -> if (action is Action.Favorite && action.asset?.id == change.programmeGuid) action.copy(isFavorite = change.isFavorite) else action }) } }
            .onEach { change -> onFavoriteChanged(change.programmeGuid, change.isFavorite) }
            .launchIn(viewModelScope)
    }

    /** The asset [id] was stored as a favourite or not; the screen's own copy of it follows. */
    protected open fun onFavoriteChanged(id: String, isFavorite: Boolean) {}

    /**
     * Exactly one of two branches runs, or neither. A free package with free content matches
     * neither, so nothing is tracked. Any non-free package logs a first-watch event, whatever the
     * content type.
     */
    fun handlePremiumContent(userPackageType: PackageType, premiumContentType: PremiumContentType, content: MediaAsset) {
        if (!premiumContentType.isFree() && userPackageType.isFree()) {
            // Free users opening premium content are asked to subscribe
            analytics().track {
                name = "subscribe_to_watch_clicked"
                param("content_title", content.title)
                param("content_category", content.genres.joinToString { item -> item.name })
                param("content_provider", content.provider)
                param("content_type", content.contentType().name)
                val externalUrl = content.externalUrl
                // This is true only for a non-null, non-empty externalUrl.
                param("is_external", if (externalUrl != null && externalUrl.length > 0) "true" else "false")
                param("package_type", content.packageName())
            }
        } else if (!userPackageType.isFree()) {
            viewModelScope.launch {
                // The content is handed over as a lambda for the helper to call.
                localAnalyticsDataSourceHelper.logFirstStartWatchEvent(userPackageType, premiumContentType) { content }
            }
        }
    }

    /**
     * The work runs in viewModelScope, so clearing the view model cancels both the store and the
     * tracking.
     */
    fun updateFavorite(asset: MediaAsset, favorite: Boolean) {
        viewModelScope.launch {
            // Loading runs on the IO dispatcher; the tracking below resumes on the dispatcher of
            // viewModelScope. A change the gateway refuses (signed out, its 401 answer is no
            // favourite's) fails here: it is logged, and nothing changed is tracked.
            val favoritesCount = runCatching { withContext(Dispatchers.IO) {
                loadFavoritesCount(asset, favorite)
            } }.getOrElse { Timber.e(it); return@launch }

            analytics().track {
                name = if (favorite) "action.favoritesAdd" else "action.favoritesRemove"
                // The asset's tracking params are copied only when params is non-null.
                params?.apply {
                    for ((key, value) in asset.toTrackingParams()) {
                        put(key, value)
                    }
                }
            }
            // Both events carry the count that was read after the store.
            analytics().track(FavoriteChangeEvent(favorite, asset, favoritesCount))
            analytics().track(FavoritesCountEvent(favoritesCount, 2))
        }
    }

    // Stores the favorite change and returns the first favorites count emitted afterwards
    private suspend fun loadFavoritesCount(asset: MediaAsset, favorite: Boolean): Int {
        // Storing comes first so that the count read next is taken after this change.
        updateFavoriteUseCase.repository.setFavorite(asset, favorite)
        val favorites = favoritesCountUseCase.repository.favorites.map { it.size }
        // first() takes one emission and then stops collecting; for example, a list of three
        // favourites returns 3.
        return favorites.first()
    }
}
