package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.assetgrid.AssetImages

/** The lock badge over an item the user's package cannot play (the cards' badge, 24 dp). */
@Composable
fun LockBadge(modifier: Modifier = Modifier) {
    AssetImages.lockBadge(modifier, 24, currentComposer, 0)
}
