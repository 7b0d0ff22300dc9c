package app.ui.container

import app1001.common.domain.model.cms.Container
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
        combine(views) { it.toList() }.collect { states ->
            val allFailed = states.all { it.isError }
            val allEmpty = states.all { it.items.isEmpty() && !it.isLoading && !it.isError }
            val first = states.first()
            val heroWithoutContent = viewModel.containers.first().template is Container.Template.Hero &&
                !first.isLoading && (first.isError || first.items.isEmpty())
            viewModel.mutableUiState.value = ContainerUiState(3, !allFailed && !allEmpty && heroWithoutContent, allFailed, allEmpty)
        }
    }
}
