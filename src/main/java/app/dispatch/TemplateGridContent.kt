/*
 * Draws the body of a category grid inside the padding it is given. When the container has no
 * items and is not loading, it shows an empty-state message; otherwise it shows the container
 * grid. The captured state and callbacks are fixed at construction, and invoke only recomputes
 * whether the padding changed before deciding to skip. Each branch runs in its own replaceable
 * group.
 */
package app.dispatch

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.subscription.PackageType
import app.feature.container.CategoryDataState
import app.ui.actions.GridItemActions
import app.ui.assetgrid.ContainerGrid
import app.ui.compose.LocalAppColors
import mobile.app.R

/**
 * isLoading is kept apart from containerState.isLoading: the empty check reads the state's flag,
 * while the grid receives this field.
 */
@OptIn(InternalComposeApi::class)
class TemplateGridContent(
    val containerState: CategoryDataState,
    val onAction: () -> Unit,
    val isLoading: Boolean,
    val packageType: PackageType?,
    val onItemClick: (Any?) -> Unit
) : Function3<PaddingValues, Composer?, Int, Unit> {

    override fun invoke(paddingValues: PaddingValues, composer: Composer?, changed: Int) {
        var dirty = changed
        // When the caller leaves the padding bits (0xe) at zero, the padding is compared with its
        // last value, adding 4 if it changed and 2 if it is equal.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer!!.changed(paddingValues)) 4 else 2
        }
        // Nothing changed since the last composition: skip the whole content
        if ((dirty and 0x5b) == 18 && composer!!.skipping) {
            // For example, changed 0x10 with equal padding gives dirty 0x12, which masked with
            // 0x5b is 18, so the content is skipped when the composer allows it.
            composer.skipToGroupEnd()
        } else {
            // An empty list while still loading takes the grid branch.
            if (containerState.items.isEmpty() && !containerState.isLoading) {
                composer!!.startReplaceableGroup(888699359)
                val modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 32.dp, top = 16.dp, end = 16.dp, bottom = 32.dp)
                val text = W.callComposable(composer) { stringResource(R.string.grid_empty_message) }
                val style = W.callComposable(composer) { MaterialTheme.typography }.h5
                // An explicit fontSize passed to Text takes precedence over the size in the h5
                // style.
                val fontSize = 24.sp
                composer.startReplaceableGroup(-1647318738)
                val colors = composer.consume(LocalAppColors)
                composer.endReplaceableGroup()
                W.callComposable(composer) {
                    Text(text, modifier, colors.inactive, fontSize, style = style)
                }
                composer.endReplaceableGroup()
            } else {
                composer!!.startReplaceableGroup(889119657)
                val grid = Container.Template.Grid(containerState.template.itemType)
                val itemActions = GridItemActions(1, containerState, onItemClick)
                // Stability and changed bits passed on to the grid
                val flags = 0x200 or
                    ((dirty shl 12) and 0xe000)
                ContainerGrid(
                    null,
                    false,
                    containerState.items,
                    grid,
                    paddingValues,
                    itemActions,
                    0,
                    onAction,
                    isLoading,
                    packageType,
                    composer,
                    flags,
                    6,
                    67
                )
                composer.endReplaceableGroup()
            }
        }
    }
}
