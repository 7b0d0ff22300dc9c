package app.ui.container

import kotlinx.coroutines.flow.combine
import mobile.ui.state.ContainerUiState
import presentation.BaseViewModel

/**
 * Keeps the page's screen state in step with its containers' states: every container failed
 * (isError), every container loaded empty (isEmpty), and the status-bar padding, which applies only
 * when a leading hero finished with nothing to show while some other container has content. With
 * no containers, both all-failed and all-empty hold and nothing pads.
 */
class InitContainersAction(dispatch: BaseViewModel) {
    private val viewModel = dispatch as ContainersViewModel

    suspend fun execute() {
        val views = viewModel.containers.mapNotNull { viewModel.containerViews[it] }
        if (views.isEmpty()) {
            viewModel.mutableUiState.value = ContainerUiState(3, false, true, true)
            return
        }
        // The first commit's collector (ContainerEffectHandler kind 0) writes the screen's state.
        combine(views) { it.toList() }.collect(ContainerEffectHandler(viewModel, 0))
    }
}
