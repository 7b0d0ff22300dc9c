/*
 * Folds each page result into the container's uiState. A success appends the page's assets and
 * replaces the offset, paging flag, asset type and grid template. A failure only clears loading
 * and raises the error flag, so the items already shown are kept.
 */
package app.feature.container

import app.content.flows.PageResult
import app1001.common.domain.model.Episode
import app1001.common.domain.model.Movie
import app1001.common.domain.model.Show
import app1001.common.domain.model.cms.Container
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ContainerItemsCollector(private val viewModel: ContainerViewModel) : FlowCollector<Result<PageResult>> {

    override suspend fun emit(value: Result<PageResult>) {
        viewModel.uiState.update {
            if (value.isSuccess) {
                val result = value.getOrThrow()
                // Appends rather than replaces: 20 shown items plus a 10-asset page gives 30.
                val items = it.items + result.assets
                val firstAsset = result.assets.firstOrNull()
                // The asset type is judged from the first asset only: an empty page gives SHOW, a
                // Movie gives MOVIE, a Show or Episode gives SHOW, and anything else gives MOVIE.
                val newAssetType = when {
                    firstAsset == null -> AssetType.SHOW
                    firstAsset is Movie -> AssetType.MOVIE
                    firstAsset is Show || firstAsset is Episode -> AssetType.SHOW
                    else -> AssetType.MOVIE
                }
                // Any type string outside the five listed maps to CATEGORY, as does "CATEGORY"
                // itself.
                val containerType = when (viewModel.type) {
                    "RECOMMENDATIONS" -> ContainerType.RECOMMENDATIONS
                    "WIDE" -> ContainerType.WIDE
                    "CONTINUE_WATCHING" -> ContainerType.CONTINUE_WATCHING
                    "CATEGORY" -> ContainerType.CATEGORY
                    "PORTRAIT" -> ContainerType.PORTRAIT
                    else -> ContainerType.CATEGORY
                }
                // The item type follows the declaration order of ContainerType
                val newItemType = when (containerType.ordinal) {
                    0 -> Container.ItemType.Wide
                    1 -> Container.ItemType.Portrait
                    2 -> Container.ItemType.Category
                    3 -> Container.ItemType.Category
                    4 -> Container.ItemType.Wide
                    else -> throw NoWhenBranchMatchedException()
                }
                // The template is always a Grid; only its item type varies with the container
                // type.
                val newTemplate = Container.Template.Grid(newItemType)
                it.copy(
                    items = items,
                    isLoading = false,
                    isError = false,
                    offset = result.offset,
                    hasMorePage = result.hasMore,
                    assetType = newAssetType,
                    template = newTemplate
                )
            } else {
                it.copy(isLoading = false, isError = true)
            }
        }
    }

}
