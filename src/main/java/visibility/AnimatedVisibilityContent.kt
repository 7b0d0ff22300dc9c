/*
 * Holds fixed composable lambdas for animated-visibility content: one draws the entering view, the
 * other the exit view.
 */
package visibility

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import v6.EnterView
import w5.AssetClassifier

object AnimatedVisibilityContent {
    val EnterContent: @Composable AnimatedVisibilityScope.() -> Unit = { EnterView() }
    val ExitContent: @Composable AnimatedVisibilityScope.() -> Unit = { AssetClassifier.ExitView() }
}
