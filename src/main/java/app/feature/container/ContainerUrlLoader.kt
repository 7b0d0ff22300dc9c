package app.feature.container

import kotlinx.coroutines.flow.update

class ContainerUrlLoader(private val viewModel: ContainerViewModel) {

    suspend operator fun invoke() {
        viewModel.uiState.update {
            it.copy(isLoading = true)
        }

        val nextPage = viewModel.nextPage
        val repository = viewModel.contentRepository
        // Loads using urlPath and the current nextPage; the returned assets are added to the
        // shown items.
        repository.load(viewModel.urlPath, nextPage)
            .collect(ContainerItemsCollector(viewModel))
    }

}
