package app.ui.container

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.ui.compose.ItemSizes
import app.ui.compose.LocalAppColors
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.subscription.PackageType
import state.ContainerViewState

/**
 * One loaded section: its container drawn by template (renderContainer) under a header of its title
 * and, for a container with a view-all, the see-all link. A section with items, or a failed one,
 * shows its header (a failed one over its empty state); one that loaded empty collapses. Continue-watching tiles go to [onItemSelected], the others to [onItemClick].
 * [onRemoveContinueWatching] is not reached from these cards.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun AnimatedSectionContent(
    state: ContainerViewState,
    onItemSelected: (Asset) -> Unit,
    onItemClick: (Asset) -> Unit,
    onSeeAll: () -> Unit,
    userSubscriptionType: PackageType,
    onRemoveContinueWatching: (Asset) -> Unit,
) {
    val isContinueWatching = state.template.itemType is Container.ItemType.ContinueWatching
    renderContainer(
        state.items,
        state.items.isNotEmpty() || state.isError,
        {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = ItemSizes.horizontalPadding(), vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(state.container.title, style = MaterialTheme.typography.h6, color = LocalAppColors.current.onBackground)
                if (state.container.isViewAll) {
                    Text(
                        stringResource(R.string.see_all),
                        Modifier.clickable(onClick = onSeeAll),
                        color = LocalAppColors.current.inactive,
                    )
                }
            }
        },
        ContainerAspectRatios(state.template),
        if (isContinueWatching) onItemSelected else onItemClick,
        onSeeAll,
        userSubscriptionType,
    )
}
