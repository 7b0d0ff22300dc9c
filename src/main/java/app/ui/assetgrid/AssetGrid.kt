/*
 * Lays out asset cards in two ways. AssetGrid builds every row at once in a Column: a header, then
 * rows of itemsPerRow equally weighted cells framed by vertical padding, with placeholder badges
 * in place of cards in the empty state. ContainerGrid picks a column count and card ratio from the
 * item type and screen width, and hands the cells to AssetGridContentLambda inside a
 * LazyVerticalGrid. It then lets LoadMoreEffect watch that grid's state to call loadNextPage. Both
 * take their paddings and gaps from ItemSizes.
 */
package app.ui.assetgrid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.ui.compose.ItemSizes
import app.ui.paging.LoadMoreEffect
import app1001.common.domain.model.Asset
import app1001.common.domain.model.Image
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.subscription.PackageType

/**
 * itemsPerRow must be above zero, since the row count divides by it. Here spacing is the cards'
 * aspect ratio, not a gap: a value above 1 selects the backdrop image, and any other value selects
 * the poster.
 */
@Composable
fun AssetGrid(
    showEmptyState: Boolean,
    items: List<Asset>,
    header: @Composable () -> Unit,
    itemsPerRow: Int,
    spacing: Float,
    onClick: (Asset) -> Unit,
    showLabels: Boolean,
    userSubscriptionType: PackageType
) {
    val padding = ItemSizes.horizontalPadding()
    val vPadding = ItemSizes.verticalSpacing

    val hGap = ItemSizes.columnGap()
    val vGap = ItemSizes.verticalGap()

    // With no items yet, room is made for 40 placeholder cards
    val rows = if (showEmptyState && items.isEmpty()) {
        (1..((40 + itemsPerRow - 1) / itemsPerRow))
    } else if (items.size % itemsPerRow == 0) {
        (1..(items.size / itemsPerRow))
    } else (1..(items.size / itemsPerRow + 1))

    // rows comes from a ceiling division: 7 items at 3 per row give 3 rows and 6 items give 2. The
    // 40 placeholders at 3 per row give 14 rows, with one badge in the last row. With no items and
    // no empty state there are no rows, so only the header shows.
    val rowsSize = rows.count()

    Column(modifier = Modifier.Companion.fillMaxWidth()) {
        header()
        for (row in 0 until rowsSize) {
            // Vertical padding goes above the first row only; the matching padding below the last
            // row is added after it.
            if(row == 0){
                Spacer(modifier = Modifier.height(vPadding).fillMaxWidth())
            }
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = padding)) {
                val cardModifier = Modifier.aspectRatio(spacing).fillMaxWidth().clip(RoundedCornerShape(8))

                ((row * itemsPerRow) until ((row + 1) * itemsPerRow)).map { position ->
                    Box(modifier = Modifier.weight(1f, fill = true)) {
                        // Positions past the last item, or from 40 on in the empty state, keep an
                        // empty weighted Box, so a short last row keeps its cells as wide as in
                        // full rows.
                        if (showEmptyState && items.isEmpty()) {
                            if (position < 40) showIconBadge(modifier = cardModifier)
                        } else if (position < items.size) {
                            items[position].run {
                                showAssetImage(
                                    modifier = cardModifier,
                                    item = this,
                                    type = if (spacing > 1F) Image.Type.Backdrop else Image.Type.Poster,
                                    onClick = onClick,
                                    enabled = true,
                                    userSubscriptionType = userSubscriptionType,
                                    sharedElementKey = "asset_card_${this.containerId}_$position"
                                )
                            }
                        }
                    }
                    // Only the last cell of a row has (position + 1) divisible by itemsPerRow, so
                    // it gets no gap; at 3 per row, positions 2, 5 and 8 go without.
                    if ((position + 1) % itemsPerRow != 0) {
                        Spacer(modifier = Modifier.width(hGap))
                    }
                }
            }
            if(row < (rowsSize - 1)) {
                Spacer(modifier = Modifier.height(vGap).fillMaxWidth())
            }else{
                Spacer(modifier = Modifier.height(vPadding).fillMaxWidth())
            }
        }
    }
}

@Composable
fun ContainerGrid(
    title: String = "",
    showEmptyState: Boolean = false,
    items: List<Asset>,
    grid: Container.Template.Grid,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onClick: (Asset) -> Unit,
    itemsPerRow: Int,
    loadNextPage: () -> Unit,
    showLabels: Boolean = true,
    userSubscriptionType: PackageType,
) {
    val gridState = rememberLazyGridState()
    val configuration = LocalConfiguration.current
    // Wide items get 3, 4 or 5 columns as the screen width in dp rises through the listed bands;
    // for example, a width of 1000 gives 4. Below 600 or from 1440 on they get 2, and other item
    // types take ItemSizes.columnsFor().
    val columns = if (grid.itemType is Container.ItemType.Wide) {
        when (configuration.screenWidthDp) {
            in 600..904 -> 3
            in 905..1239 -> 4
            in 1240..1439 -> 5
            else -> 2
        }

    } else ItemSizes.columnsFor()
    val padding = ItemSizes.horizontalPadding()
    val vPadding = ItemSizes.verticalSpacing
    val vGap = ItemSizes.verticalGap()
    val hGap = ItemSizes.columnGap()
    // The ratio reaches each card as cardRatio: both wide values exceed 1 and select the backdrop
    // image, while both other values are below 1 and select the poster.
    val ratio = if (grid.itemType is Container.ItemType.Wide) {
        if(configuration.screenWidthDp in 1240..1439){
            1.4509804F
        }else{
            1.7843137F //wide item aspect ratio
        }
    } else{
        if(configuration.screenWidthDp in 1240..1439){
            0.5489865F
        }else{
            4f / 6f
        }
    }
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = Modifier.fillMaxSize(),
        state = gridState,
        // caller's padding plus the grid's own side and top/bottom spacing
        contentPadding = PaddingValues(
            start = contentPadding.calculateStartPadding(LayoutDirection.Ltr) + padding,
            top = contentPadding.calculateTopPadding() + vPadding,
            end = contentPadding.calculateEndPadding(LayoutDirection.Ltr) + padding,
            bottom = contentPadding.calculateBottomPadding() + vPadding,
        ),
        verticalArrangement = Arrangement.spacedBy(vGap),
        horizontalArrangement = Arrangement.spacedBy(hGap),
        content = AssetGridContentLambda(showEmptyState, items, Modifier, ratio, onClick, showLabels, userSubscriptionType),
    )
    // remember keyed on loadNextPage keeps one wrapper lambda across recompositions and replaces
    // it only when the caller passes a new loadNextPage.
    val onLoadNextPage = remember(loadNextPage) {
        { loadNextPage() }
    }
    LoadMoreEffect(gridState, 1, onLoadNextPage)
}
