/*
 * Renders content sections in Compose from container data and the user's package type.
 * renderContainer picks a layout from the container template: a hero row, a carousel whose height
 * depends on the item type, or a grid whose column count comes from the available width.
 * renderGridSection and showContinueWatchingOrContent read a ContainerViewState flow. They draw
 * only when loading has finished or an error is set, and they pass clicks and paging requests back
 * to the caller. showLoadingSpinner draws a fixed-size icon on a translucent rounded background.
 */
package app.ui.container

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.R
import app.common.ArcSizeUtils
import state.ContainerViewState
import app.ui.assetgrid.AssetGrid
import app.ui.assetgrid.ContainerGrid
import app.ui.assetgrid.ContainerRowLayout
import app.ui.compose.ItemSizes
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.subscription.PackageType
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.StateFlow

/**
 * Chooses the layout from the template held by aspectRatios, and templates other than Hero,
 * Carousel and Grid draw nothing. Item clicks are passed on unchanged, and only the hero row
 * receives the see-all callback.
 */
@Composable
fun renderContainer(
    content: List<Asset>,
    showEmpty: Boolean,
    header: @Composable () -> Unit,
    aspectRatios: ContainerAspectRatios,
    onItemClick: (Asset) -> Unit,
    onSeeAll: () -> Unit,
    userSubscriptionType: PackageType
) {
    val template = aspectRatios.template

    when (template) {
        is Container.Template.Hero -> ContainerRowLayout.heroRow(content, showEmpty, false, { onItemClick(it) }, onSeeAll, userSubscriptionType)
        is Container.Template.Carousel -> {
            // An empty container that should not show its empty state gets a ratio of 0.1, so the
            // carousel takes almost no space. Every other case uses the template's own ratio.
            val aspectRatio = when {
                content.isEmpty() && !showEmpty -> 0.1f
                else -> aspectRatios.templateAspectRatio()
            }

            // Height follows the item type: portrait-style items use the portrait height and
            // wide-style items the wide height. An empty container that is not shown drops to
            // zero. Any item type not listed here throws, so a new item type must be added to this
            // list before a carousel can use it.
            val fixedContainerHeight = when {
                content.isEmpty() && !showEmpty -> 0.dp
                template.itemType is Container.ItemType.Portrait ->
                    ItemSizes.portraitHeight()
                template.itemType is Container.ItemType.Wide ->
                    ItemSizes.wideHeight()
                template.itemType is Container.ItemType.MovieRecommendations ->
                    ItemSizes.portraitHeight()
                template.itemType is Container.ItemType.Category ->
                    ItemSizes.wideHeight()
                template.itemType is Container.ItemType.ShowRecommendations ->
                    ItemSizes.wideHeight()
                template.itemType is Container.ItemType.ContinueWatching -> {
                    // Continue Watching height depends on the screen width in dp. Only widths from
                    // 1240 to 1439 get 246dp; any other width, such as 800, gets 123dp.
                    val screenWidth = LocalConfiguration.current.screenWidthDp
                    when {
                        screenWidth in 0..599 -> 123.dp
                        screenWidth in 600..904 -> 123.dp
                        screenWidth in 905..1239 -> 123.dp
                        screenWidth in 1240..1439 -> 246.dp
                        screenWidth >= 1440 -> 123.dp
                        else -> 123.dp
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }

            val isContinueWatching = template.itemType is Container.ItemType.ContinueWatching

            // The header flag is set from showEmpty rather than from a separate value, and the
            // milestone progress and score are fixed at zero.
            ArcSizeUtils.carousel(
                header = header,
                content = content,
                showHeader = showEmpty,
                aspectRatio = aspectRatio,
                aspectRatios = null,
                contentType = null,
                fixedHeight = fixedContainerHeight,
                milestoneProgress = 0f,
                userScore = 0,
                onItemSelect = { onItemClick(it) },
                isContinueWatching = isContinueWatching,
                userPackageType = userSubscriptionType
            )
        }
        is Container.Template.Grid -> {
            BoxWithConstraints(Modifier.fillMaxSize()) {
                // Column count from the available width and the item width of the template
                val itemType = aspectRatios.template.itemType
                // The column count is the width divided by a nominal item width, rounded to the
                // nearest whole number. Narrow items use 112dp and wide or Continue Watching items
                // use 182dp. On a 360dp screen, 360/112 ≈ 3.2 gives 3 columns and 360/182 ≈ 1.98
                // gives 2.
                val columns = (maxWidth.value / (if (itemType !is Container.ItemType.Wide &&
                    itemType !is Container.ItemType.ContinueWatching) 112 else 182)).roundToInt()
                AssetGrid(
                    showEmpty,
                    content,
                    header,
                    columns,
                    aspectRatios.templateAspectRatio(),
                    onItemClick,
                    false,
                    userSubscriptionType
                )
            }
        }
        else -> {}
    }
}

/**
 * The container's template must be a Grid, because the cast below throws for any other template.
 */
@Composable
fun renderGridSection(
    listState: LazyListState,
    viewStateFlow: StateFlow<ContainerViewState>,
    onNextPage: (Container, Int) -> Unit,
    onItemClick: (Asset) -> Unit,
    userSubscriptionType: PackageType
) {
    // only render when loaded with items, or on error
    val state    by ArcSizeUtils.collectState(viewStateFlow)
    // Nothing is drawn while loading, or when a finished load returned no items and no error is
    // set. An error reaches ContainerGrid even when the item list is empty.
    when {
        (!state.isLoading && state.items.isNotEmpty()) || state.isError -> {
            with(state) {
                // A load-more request sends the container together with the number of items
                // already held.
                ContainerGrid(
                    title          = container.title,
                    isError        = isError,
                    items          = items,
                    template       = container.template as Container.Template.Grid,
                    listState      = listState,
                    onItemClick    = { onItemClick(it) },
                    onLoadMore     = { onNextPage(container, items.size) },
                    userPackageType = userSubscriptionType
                )
            }
        }
    }
}

@Composable
fun showContinueWatchingOrContent(
    viewStateFlow: StateFlow<ContainerViewState>,
    onItemClick: (Asset) -> Unit,
    onItemSelected: (Asset) -> Unit,
    onRemoveContinueWatching: (Asset) -> Unit,
    onSeeAll: () -> Unit,
    userSubscriptionType: PackageType
) {
    val state by ArcSizeUtils.collectState(viewStateFlow)
    val isContinueWatching = state.template.itemType is Container.ItemType.ContinueWatching

    // An empty Continue Watching section with no error returns before any layout, so it takes no
    // space. Other empty sections still go on to AnimatedSectionContent.
    if (isContinueWatching && state.items.isEmpty() && !state.isError) {
        // Don't show container at all when Continue Watching is empty and no error
        return
    }

    // Show the regular container content
    AnimatedVisibility(visible = !state.isLoading) {
        // The content appears with an animated transition only after loading finishes, and nothing
        // takes its place while loading.
        AnimatedSectionContent(
            state,
            onItemSelected,
            onItemClick,
            onSeeAll,
            userSubscriptionType,
            onRemoveContinueWatching
        )
    }
}

@Composable
fun showLoadingSpinner() {
    // The image is a fixed 36 by 26dp. The padding comes after the background in the modifier
    // chain, so the 5dp inset shrinks the icon inside the rounded fill. The fill is white at alpha
    // 0x33, about 20 percent opacity, and the null description gives the image no accessibility
    // text.
    Image(
        painterResource(R.drawable.ic_arrow),
        null,
        Modifier
            .width(36.dp)
            .height(26.dp)
            .background(Color(0x33FFFFFF), RoundedCornerShape(8.dp))
            .padding(5.dp)
    )
}
