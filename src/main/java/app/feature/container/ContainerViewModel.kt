/*
 * Holds a container screen's state and starts work on construction. It exposes uiState as the
 * read-only state and feeds the data holder's CaptureKind flow into a ContainerStateCollector for
 * as long as viewModelScope lives. It also launches ContainerRefreshAction, whose loaders all
 * write into uiState.
 */
package app.feature.container

import androidx.lifecycle.viewModelScope
import app.config.ConfigRepository
import app.content.flows.ApplicationConfigurationProvider
import app.content.flows.CaptureKind
import app.content.flows.PageRepository
import app.content.flows.ShowRepository
import app.core.AppComponents
import app.data.DataHolder
import app.ui.base.BaseViewModel
import app1001.common.domain.model.cms.Page
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ContainerViewModel(
    val page: Page,
    title: String,
    val urlPath: String,
    val containerId: String,
    val type: String,
    val pageRepository: PageRepository,
    val contentRepository: ShowRepository,
    val configRepository: ConfigRepository,
    val preferences: ApplicationConfigurationProvider,
    components: AppComponents,
    handle: DataHolder
) : BaseViewModel() {

    /**
     * Read by ContainerUrlLoader as the page to request next.
     */
    var nextPage = ""
        set(value) {
            field = value
        }

    /**
     * Begins as loading with the given title; it is declared before init so the loaders launched
     * there find it initialized.
     */
    val uiState = MutableStateFlow(CategoryDataState(title = title, isLoading = true))

    override val state: StateFlow<CategoryDataState>
        get() = uiState

    init {
        components.configFetcher.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = components.packageType()
        )

        // Each emission is handled by a ContainerStateCollector bound to this view model, and
        // launchIn ties the collection to viewModelScope.
        with(handle) { CaptureKind(source, 2) }
            .onEach(ContainerStateCollector(this))
            .launchIn(scope = viewModelScope)

        viewModelScope.launch {
            ContainerRefreshAction(this@ContainerViewModel).invoke()
        }
    }

}
