package text

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/**
 * Merged one-argument lambda; [kind] selects the body. Kind 17 (the tab indicator of ComposeLambdas
 * kind 9) is the indicator's offset: the animated x position of [target] (a Dp state) in pixels.
 */
class TextLambdas(@JvmField val target: Any?, @JvmField val kind: Int) : (Density) -> IntOffset {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(density: Density): IntOffset = when (kind) {
        17 -> with(density) { IntOffset((target as State<Dp>).value.roundToPx(), 0) }
        else -> throw IllegalArgumentException("No body for kind $kind")
    }
}
