package app.feature.container

import app.content.flows.PageFlow
import app.programdetails.FlowAdapter
import kotlinx.coroutines.flow.update

class ContainerPageLoader(
    private val viewModel: ContainerViewModel,
    private val offset: Int,
    private val limit: Int
) {

    suspend operator fun invoke() {
        // Loading is flagged before the request so the screen shows progress while the page loads.
        viewModel.uiState.update {
            it.copy(isLoading = true)
        }

        // offset and limit go straight to PageFlow; the collector appends the returned assets.
        FlowAdapter(with(viewModel) { PageFlow(pageRepository, urlPath, offset, limit) })
            .collect(ContainerItemsCollector(viewModel))
    }

}
