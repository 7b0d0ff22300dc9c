/*
 * Draws the page's hero row: a pager of banner cards, a row of page dots under it and an optional
 * see-all link. The pager state is remembered only when there are assets, because the empty case
 * returns first. The dots read the same pager state as the pager, so they recolour as the user
 * swipes.
 */
package app.ui.assetgrid

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.ui.compose.LocalAppColors
import app.ui.container.ContainerAspectRatios
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.subscription.PackageType

/** The page's row layouts that are not plain carousels. */
object ContainerRowLayout {

    /**
     * The hero: a pager of banners (the hero template's ratio), one per asset, with a dot per page
     * under it marking the current one. With no assets it shows one placeholder when [showEmpty],
     * else nothing. [showSeeAll] adds the see-all link under the dots.
     */
    @Composable
    fun heroRow(
        content: List<Asset>,
        showEmpty: Boolean,
        showSeeAll: Boolean,
        onItemClick: (Asset) -> Unit,
        onSeeAll: () -> Unit,
        userSubscriptionType: PackageType,
    ) {
        // One ratio, taken from a fresh Hero template, sizes the placeholder, the pager and each
        // banner, so all three keep the same shape.
        val ratio = ContainerAspectRatios(Container.Template.Hero()).templateAspectRatio()
        // With no assets the row shows one placeholder when showEmpty is set, or nothing, and
        // returns before any pager state is remembered.
        if (content.isEmpty()) {
            if (showEmpty) showIconBadge(Modifier.fillMaxWidth().aspectRatio(ratio))
            return
        }
        // The page count comes from content.size, so 3 assets give pages 0, 1 and 2, each drawing
        // content[page].
        val pagerState = rememberPagerState { content.size }
        Column(Modifier.fillMaxWidth()) {
            HorizontalPager(pagerState, Modifier.fillMaxWidth().aspectRatio(ratio)) { page ->
                showHeroBanner(Modifier.fillMaxWidth().aspectRatio(ratio), content[page], onItemClick, userSubscriptionType)
            }
            Row(
                Modifier.fillMaxWidth().padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
            ) {
                val colors = LocalAppColors.current
                // There is one dot per asset. The dot whose index equals currentPage takes
                // onBackground and the others take inactive; on page 1 of 3 only the middle dot is
                // lit.
                repeat(content.size) { index ->
                    val color = if (index == pagerState.currentPage) colors.onBackground else colors.inactive
                    Box(Modifier.size(6.dp).background(color, CircleShape))
                }
            }
            // The link sits under the dots, aligned to the end of the column, and runs onSeeAll
            // when tapped.
            if (showSeeAll) {
                Text(
                    stringResource(R.string.see_all),
                    Modifier.align(Alignment.End).padding(horizontal = 16.dp).clickable(onClick = onSeeAll),
                    color = LocalAppColors.current.onBackground,
                )
            }
        }
    }
}
