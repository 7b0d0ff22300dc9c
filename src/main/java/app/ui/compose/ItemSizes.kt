package app.ui.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import app.ui.container.ContainerAspectRatios
import app1001.common.domain.model.cms.Container

/** Spacing around the app's items and dialogs. */
object ItemSizes {
    val horizontalSpacing = 16.dp
    val verticalSpacing = 8.dp

    /** Space below a screen's heading, in dp (read where R8's code takes a plain float). */
    val paddingBottom = 16f

    /** Padding around the details' notices (the favourite notice under the actions). */
    val horizontalPadding: Dp = horizontalSpacing
    val verticalPadding: Dp = verticalSpacing

    /** The shape of the app's popups (UnityPopupHelper's message card). */
    val shape: Shape = RoundedCornerShape(8.dp)

    // The cards' grid and rows, by screen width (breakpoints 600, 905, 1240 and 1440 dp).

    /** Side padding of the grids and rows. */
    @Composable
    fun horizontalPadding(): Dp = when (LocalConfiguration.current.screenWidthDp) {
        in 0 until 600 -> 16.dp
        in 600 until 905 -> 24.dp
        else -> 32.dp
    }

    /** Gap between two cards of a row. */
    @Composable
    fun columnGap(): Dp = if (LocalConfiguration.current.screenWidthDp < 600) 8.dp else 12.dp

    /** Gap between two rows of cards. */
    @Composable
    fun verticalGap(): Dp = if (LocalConfiguration.current.screenWidthDp < 600) 12.dp else 16.dp

    /** Columns of a portrait grid (wide grids count their own). */
    @Composable
    fun columnsFor(): Int = when (LocalConfiguration.current.screenWidthDp) {
        in 600 until 905 -> 4
        in 905 until 1240 -> 5
        in 1240 until 1440 -> 6
        else -> 3
    }

    /** Height of a portrait card row (112 dp wide at 2:3), doubled from 1240 to 1439 dp as continue watching is. */
    @Composable
    fun portraitHeight(): Dp = if (LocalConfiguration.current.screenWidthDp in 1240 until 1440) 336.dp else 168.dp

    /** Height of a wide card row (182 dp wide at 1.78), doubled from 1240 to 1439 dp. */
    @Composable
    fun wideHeight(): Dp = if (LocalConfiguration.current.screenWidthDp in 1240 until 1440) 204.dp else 102.dp

    // A detail screen's rows of cards, by the container's item type.

    /** The width/height ratio of a card of [itemType] (what AssetGrid takes as its cards' ratio). */
    @Composable
    fun height(itemType: Container.ItemType): Float = ContainerAspectRatios.itemTypeAspectRatio(itemType)

    /** Width of a card of [itemType]: its row's height at the card's ratio. */
    @Composable
    fun width(itemType: Container.ItemType): Dp {
        val rowHeight = when (itemType) {
            Container.ItemType.Portrait, Container.ItemType.MovieRecommendations -> portraitHeight()
            else -> wideHeight()
        }
        return height(itemType) * rowHeight
    }
}
