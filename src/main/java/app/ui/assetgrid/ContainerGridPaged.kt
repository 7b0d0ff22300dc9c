package app.ui.assetgrid

import androidx.compose.runtime.Composable
import app.ui.compose.ItemSizes
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.subscription.PackageType

/**
 * The grid as the search results call it: [title] over the items in the grid's own column count,
 * [onNextPage] once it nears its end.
 */
@Composable
fun ContainerGrid(
    title: String,
    items: List<Asset>,
    grid: Container.Template.Grid,
    onClick: (Asset) -> Unit,
    onNextPage: () -> Any,
    userSubscriptionType: PackageType,
) {
    ContainerGrid(
        title = title,
        items = items,
        grid = grid,
        onClick = onClick,
        itemsPerRow = ItemSizes.columnsFor(),
        loadNextPage = { onNextPage() },
        userSubscriptionType = userSubscriptionType,
    )
}
