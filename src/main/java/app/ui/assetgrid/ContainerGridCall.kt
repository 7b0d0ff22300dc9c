package app.ui.assetgrid

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.subscription.PackageType

/**
 * The grid as decompiled code calls it, with its composer, changed bits and defaults (bit 0: no
 * title, bit 6: the grid's own column count): hands on to the ContainerGrid composable. A missing
 * package type is the free package.
 */
@Suppress("UNUSED_PARAMETER")
@JvmName("containerGridCall")
fun ContainerGrid(
    title: String?,
    showEmptyState: Boolean,
    items: List<Asset>,
    grid: Container.Template.Grid,
    contentPadding: PaddingValues,
    onClick: (Asset) -> Unit,
    itemsPerRow: Int,
    loadNextPage: () -> Unit,
    showLabels: Boolean,
    userSubscriptionType: PackageType?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) = W.callComposable(composer) {
    ContainerGrid(
        title = if (defaults and 1 != 0 || title == null) "" else title,
        showEmptyState = showEmptyState,
        items = items,
        grid = grid,
        contentPadding = contentPadding,
        onClick = onClick,
        itemsPerRow = itemsPerRow,
        loadNextPage = loadNextPage,
        showLabels = showLabels,
        userSubscriptionType = userSubscriptionType ?: PackageType.Free,
    )
}
