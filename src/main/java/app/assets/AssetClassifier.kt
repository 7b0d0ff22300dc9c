package app.assets

import androidx.compose.material.Button
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.ui.actions.ContentPadding
import app.ui.bottombar.BottomBarState

/** The filled button of the search and asset rows, compiled form. */
object AssetClassifier {
    /** A filled button running [onClick], in [colors], its [content] (a row) inside [contentPadding]. */
    @Suppress("UNUSED_PARAMETER")
    fun Content(
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        contentPadding: ContentPadding,
        colors: BottomBarState,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
    ) = W.callComposable(composer) {
        Button(onClick, modifier, enabled, colors = colors, contentPadding = contentPadding) { content.invoke(this, currentComposer, 0) }
    }
}
