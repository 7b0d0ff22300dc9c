// Bridge: R8's name for the composed factory of Compose material's Modifier.swipeable(...), with
// its arguments in R8's order; invoked (modifier, composer, changed) inside Modifier.composed.
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package P

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ResistanceConfig
import androidx.compose.material.SwipeableState
import androidx.compose.material.ThresholdConfig
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST")
class N2_2(
    private val anchors: Map<Float, Any?>,
    private val state: SwipeableState<*>,
    private val resistance: ResistanceConfig?,
    private val thresholds: (Any?, Any?) -> Any?,
    private val orientation: Orientation,
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource?,
    private val reverseDirection: Boolean,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = W.callComposable(composer) {
        // No velocity threshold is carried, so material's default applies whatever the compiled
        // call supplied.
        modifier.swipeable(
            state as SwipeableState<Any?>, anchors, orientation, enabled, reverseDirection, interactionSource,
            { from, to -> thresholds(from, to) as ThresholdConfig }, resistance,
        )
    }
}
