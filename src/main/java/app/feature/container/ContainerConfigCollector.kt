package app.feature.container

/** The continue-watching list: each new list replaces the items shown (the page-append rules of ContainerItemsCollector, from empty). */
class ContainerConfigCollector(private val viewModel: ContainerViewModel) : kotlinx.coroutines.flow.FlowCollector<Result<app.content.flows.PageResult>> {
    override suspend fun emit(value: Result<app.content.flows.PageResult>) {
        if (value.isSuccess) viewModel.uiState.value = viewModel.uiState.value.copy(items = emptyList())
        ContainerItemsCollector(viewModel).emit(value)
    }
}
