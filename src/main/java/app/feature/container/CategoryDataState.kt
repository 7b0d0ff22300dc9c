package app.feature.container

import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Container

/**
 * UI state shared by the category and container screens; the defaults describe an empty grid that
 * is not loading.
 */
data class CategoryDataState(
    val title: String = "",
    val items: List<Asset> = emptyList(),
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val offset: Int = 0,
    val hasMorePage: Boolean = false,
    val assetType: AssetType = AssetType.MOVIE,
    val template: Container.Template = Container.Template.Grid(Container.ItemType.Category)
) {
    companion object {
        /** The Compose compiler's stability bits of this class, as compiled code reads them (stable). */
        val stability: Int get() = 0
    }
}
