package R3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.firebaseTracker
import app.favorite.FavoriteRepository
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mapper.FavoriteItemMapper

/**
 * My Content: the user's favourites from the gateway, in one portrait grid. In edit mode a tap on
 * an item removes it from the favourites; otherwise it opens the item.
 */
class FavoritesViewModel(
    page: Page,
    private val repository: FavoriteRepository,
    private val mapper: FavoriteItemMapper,
    packageType: Flow<PackageType>,
) : ViewModel() {
    private val state = MutableStateFlow(FavoritesUiState(page = page))

    /** The user's package, which the grid's items are shown for. */
    val contentFlow: StateFlow<PackageType> = packageType.stateIn(viewModelScope, SharingStarted.Eagerly, PackageType.Free)

    private val openedItems = MutableSharedFlow<Asset>(extraBufferCapacity = 1)

    /** The items opened, for the screen to navigate to. */
    val openItem: SharedFlow<Asset> = openedItems.asSharedFlow()

    init {
        load()
    }

    fun uiState(): StateFlow<FavoritesUiState> = state.asStateFlow()

    /** Reads the favourites again; watchlist_viewed reports how many there are. */
    fun load() {
        viewModelScope.launch {
            state.update { it.copy(isLoading = true, hasError = false) }
            runCatching { repository.getFavorites().map(mapper::toMediaAsset) }
                .onSuccess { items ->
                    state.update { it.copy(sections = sectionsOf(items), isLoading = false) }
                    firebaseTracker().trackEvent {
                        eventName = "watchlist_viewed"
                        add("watchlist_total_count", items.size.toString())
                    }
                }
                .onFailure { state.update { it.copy(isLoading = false, hasError = true) } }
        }
    }

    fun toggleEditing() {
        state.update { it.copy(isEditing = !it.isEditing) }
    }

    /** A tap on [item]: removed from the favourites in edit mode, else opened. */
    fun onItemClick(item: Asset) {
        viewModelScope.launch {
            if (!state.value.isEditing) {
                openedItems.emit(item)
                return@launch
            }
            runCatching { repository.removeFavorite(item.id) }.onSuccess { response ->
                if (!response.isFavorite) {
                    state.update { current ->
                        current.copy(sections = sectionsOf(current.sections.flatMap { it.items }.filter { it.id != item.id }))
                    }
                }
            }.onFailure { error ->
                if (error is CancellationException) throw error
                state.update { it.copy(hasError = true) }
            }
        }
    }

    /** No section when there are no favourites, so the screen shows its empty state. */
    private fun sectionsOf(items: List<Asset>): List<FavoritesUiState.Section> =
        if (items.isEmpty()) emptyList() else listOf(FavoritesUiState.Section(Container.Template.Grid(Container.ItemType.Portrait), items))
}
