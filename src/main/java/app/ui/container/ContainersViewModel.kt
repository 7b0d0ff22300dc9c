/*
 * Holds the loading state of a fixed list of CMS containers, one flow per container, along with
 * the user's package type and a shared activation state. On creation, every container is first
 * marked loading. A load is then launched for each container, followed by an initialisation
 * action. Later offset events start further loads.
 */
package app.ui.container

import androidx.lifecycle.viewModelScope
import mobile.ui.state.ContainerUiState as ActivationState
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.subscription.PackageType
import components.AppComponents
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import owner.FlowOwner
import presentation.BaseViewModel
import state.ContainerViewState

class ContainersViewModel(
    val containers: List<Container>,
    val owner: FlowOwner,
    components: AppComponents,
) : BaseViewModel() {
    /**
     * The flow is started eagerly, so it keeps its value current even with no subscribers.
     * currentPackageType() supplies the value until the first emission.
     */
    val packageState: StateFlow<PackageType> =
        components.packageTypes.stateIn(viewModelScope, SharingStarted.Eagerly, components.currentPackageType())

    /**
     * The map is keyed by container, so containers that compare equal collapse into a single
     * entry.
     */
    val containerStates = containers.associateWith { container ->
        MutableStateFlow(ContainerViewState(container, container.template))
    }.toMutableMap()

    /**
     * These read-only views are built once, so entries added to containerStates afterwards never
     * appear here.
     */
    val containerViews = containerStates.mapValues { state -> state.value.asStateFlow() }

    val initialState: MutableStateFlow<ActivationState> = MutableStateFlow(ActivationState.Initial)

    init {
        // The reset finishes for every container before any load is launched, so each load starts
        // from an empty, loading, not-failed state.
        containerStates.forEach { state ->
            state.value.update { it.copy(items = emptyList(), loading = true, failed = false) }
        }
        containerStates.forEach { state ->
            viewModelScope.launch { LoadContainerAction(state.key, dispatch).execute() }
        }
        viewModelScope.launch { InitContainersAction(dispatch).execute() }
    }

    override fun uiState(): MutableStateFlow<ActivationState> {
        return initialState
    }

    /**
     * These three accessors and uiState() all return the same initialState flow.
     */
    val uiState: StateFlow<ActivationState> get() = initialState
    val mutableUiState: MutableStateFlow<ActivationState> get() = initialState
    val packageType: StateFlow<PackageType> get() = packageState

    /** A request for a container's items from an offset loads them; other events change nothing. */
    fun processEvent(event: ContainerEvent) {
        if (event is ContainerOffset) {
            viewModelScope.launch(block = LoadContainerAction(this, event.container, event.offset, null))
        }
    }
}
