package app.ui.assetgrid

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose.ItemSizes
import app.ui.container.ContainerAspectRatios
import app.ui.paging.LoadMoreEffect
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.subscription.PackageType
import app.ui.compose.LocalAppColors
import kotlin.math.roundToInt

/**
 * A grid container as one section of the page's list: [title] over the rows of cards (placeholders
 * when it failed with no items); [onLoadMore] once the list ([listState]) nears its end.
 */
@Composable
fun ContainerGrid(
    title: String,
    isError: Boolean,
    items: List<Asset>,
    template: Container.Template.Grid,
    listState: LazyListState,
    onItemClick: (Asset) -> Unit,
    onLoadMore: () -> Unit,
    userPackageType: PackageType,
) {
    BoxWithConstraints(Modifier.fillMaxWidth()) {
        // As the page's grid sections: about 112 dp a column, 182 for wide and continue-watching items.
        val itemType = template.itemType
        val columns = (maxWidth.value / (if (itemType !is Container.ItemType.Wide &&
            itemType !is Container.ItemType.ContinueWatching) 112 else 182)).roundToInt().coerceAtLeast(1)
        AssetGrid(
            isError,
            items,
            {
                Text(
                    title,
                    Modifier.padding(horizontal = ItemSizes.horizontalPadding()),
                    style = MaterialTheme.typography.h6,
                    color = LocalAppColors.current.onBackground,
                )
            },
            columns,
            ContainerAspectRatios(template).templateAspectRatio(),
            onItemClick,
            false,
            userPackageType,
        )
    }
    LoadMoreEffect(listState, 1, onLoadMore)
}
