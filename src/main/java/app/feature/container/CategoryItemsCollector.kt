package app.feature.container

import app.content.flows.PageResult
import app1001.common.domain.model.Show
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** Puts the category's items into the grid's state (shows when the first is a show), or marks it failed. */
class CategoryItemsCollector(private val viewModel: CategoryViewModel) : FlowCollector<Result<Any?>> {
    override suspend fun emit(value: Result<Any?>) {
        viewModel.mutableState.update {
            val page = value.getOrNull() as? PageResult
            if (page == null) {
                it.copy(isLoading = false, isError = true)
            } else {
                it.copy(
                    items = page.assets,
                    isLoading = false,
                    isError = false,
                    offset = page.offset,
                    hasMorePage = page.hasMore,
                    assetType = if (page.assets.firstOrNull() is Show) AssetType.SHOW else AssetType.MOVIE,
                )
            }
        }
    }
}
