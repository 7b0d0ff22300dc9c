/*
 * Turns a list of CMS containers into a column of AssetGrid rows, one per container in list order.
 * Each row's height comes from ItemSizes for that container template's item type. The column
 * always fills the available width, and scrolling is added only on wide screens.
 */
package app.details.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.subscription.PackageType
import app.ui.assetgrid.AssetGrid
import app.ui.compose.ItemSizes

/**
 * Stacks one [AssetGrid] row per CMS container. Nothing is drawn while
 * [showItems] is false.
 */
@Composable
fun ContainerRows(
    containers: List<Container>,
    contained: Boolean,
    showItems: Boolean,
    onItemClick: (Asset) -> Unit,
    packageType: PackageType,
) {
    // Wide screens scroll the rows themselves.
    val scrollModifier =
        if (LocalConfiguration.current.screenWidthDp > 904) Modifier.verticalScroll(rememberScrollState()) else Modifier
    // On narrow screens scrollModifier is the empty Modifier, so only the width rule remains.
    val modifier = Modifier.fillMaxWidth().then(scrollModifier)
    // The scroll state above is remembered even when showItems is false, so it is already in place
    // once items appear.
    if (showItems) {
        Column(modifier = modifier) {
            // An empty containers list yields an empty column.
            for (container in containers) {
                ItemSizes.width(container.template.itemType)
                val itemHeight = ItemSizes.height(container.template.itemType)
                // Every grid receives StubContentLambda as its content slot, so that slot draws
                // nothing; the other arguments are passed positionally in the order AssetGrid
                // declares them.
                AssetGrid(
                    contained,
                    container.items,
                    StubContentLambda,
                    3,
                    itemHeight,
                    onItemClick,
                    false,
                    packageType,
                )
            }
        }
    }
}
