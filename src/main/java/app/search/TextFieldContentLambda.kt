/*
 * Captures the six arguments of one of two composables plus flags and a kind, and re-runs that
 * composable whenever invoke is called with a Composer.
 */
package app.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.assets.AssetClassifier
import app.runtime.ComposerUtils
import app.ui.actions.ContentPadding
import app.ui.bottombar.BottomBarState
import kotlin.jvm.functions.Function2

// Restart lambda: re-invokes the captured button composable with updated changed flags.
class TextFieldContentLambda(
    private val content: () -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val state: ContentPadding,
    private val callbacks: BottomBarState,
    private val style: ComposableLambda,
    private val flags: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is unused; the captured flags, with the lowest bit set, go
        // through ComposerUtils.updateChangedFlags.
        val updated = ComposerUtils.updateChangedFlags(flags or 1)
        // Kind 0 calls AssetClassifier.Content and every other kind calls ChipLayout.Content, both
        // with the same arguments in the same order.
        when (kind) {
            0 -> AssetClassifier.Content(
                content,
                modifier,
                enabled,
                state,
                callbacks,
                style,
                composer,
                updated,
            )
            else -> ChipLayout.Content(
                content,
                modifier,
                enabled,
                state,
                callbacks,
                style,
                composer,
                updated,
            )
        }
    }
}
