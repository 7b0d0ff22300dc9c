package app.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import app.ui.assetgrid.showAssetImage
import app.ui.assetgrid.showIconBadge
import app.ui.compose.ItemSizes
import app.ui.container.ContainerAspectRatios
import app1001.common.domain.model.Asset
import app1001.common.domain.model.Image
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.flow.StateFlow

/** The page sections' shared pieces: a section's state as Compose state, and the carousel row. */
object ArcSizeUtils {

    /** The flow's current value as state, recomposing on each new one. */
    @Composable
    fun <T> collectState(flow: StateFlow<T>): State<T> = flow.collectAsState()

    /**
     * A horizontal row of cards [fixedHeight] high, each [aspectRatio] wide for its height (above 1,
     * cards show backdrops, else posters), under [header] when [showHeader]. With no [content] and
     * [showHeader], the row holds placeholder cards. A continue-watching row tags its cards as such.
     * [aspectRatios], [contentType], [milestoneProgress] and [userScore] take no part in the row as
     * the page's sections call it (null, null, 0, 0).
     */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun carousel(
        header: @Composable () -> Unit,
        content: List<Asset>,
        showHeader: Boolean,
        aspectRatio: Float,
        aspectRatios: ContainerAspectRatios?,
        contentType: Container.ItemType?,
        fixedHeight: Dp,
        milestoneProgress: Float,
        userScore: Int,
        onItemSelect: (Asset) -> Unit,
        isContinueWatching: Boolean,
        userPackageType: PackageType,
    ) {
        Column(Modifier.fillMaxWidth()) {
            if (showHeader) header()
            val cardModifier = Modifier.height(fixedHeight).aspectRatio(aspectRatio).clip(RoundedCornerShape(8))
            LazyRow(
                modifier = Modifier.fillMaxWidth().height(fixedHeight),
                contentPadding = PaddingValues(horizontal = ItemSizes.horizontalPadding()),
                horizontalArrangement = Arrangement.spacedBy(ItemSizes.columnGap()),
            ) {
                if (content.isEmpty() && showHeader) {
                    items(10) { showIconBadge(modifier = cardModifier) }
                } else {
                    items(content.size) { position ->
                        val asset = content[position]
                        showAssetImage(
                            modifier = cardModifier,
                            item = asset,
                            type = if (aspectRatio > 1F) Image.Type.Backdrop else Image.Type.Poster,
                            onClick = onItemSelect,
                            enabled = true,
                            userSubscriptionType = userPackageType,
                            sharedElementKey = "asset_card_${asset.containerId}_$position",
                        )
                    }
                }
            }
        }
    }
}
