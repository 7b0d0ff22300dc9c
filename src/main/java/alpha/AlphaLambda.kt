package alpha

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/** A layer block of the screen content's cross-fade (kind 3): the layer's alpha follows [alpha]. */
class AlphaLambda(private val alpha: State<Float>, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = alpha.value
    }
}
