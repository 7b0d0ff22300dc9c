// Bridge: R8's name for Compose material3's internal SliderImpl(modifier, state, enabled,
// interactionSource, thumb, track), reached with an explicit Composer from decompiled code: the public
// Slider(state, ...) that draws it, with the default colours.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package T

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object N0_2 {
    @JvmStatic
    fun d(
        modifier: Modifier?, state: SliderState?, enabled: Boolean, interactionSource: MutableInteractionSource?,
        thumb: Function3<*, *, *, *>?, track: Function3<*, *, *, *>?, composer: Composer?, changed: Int,
    ) = W.callComposable(composer!!) {
        val thumbBody = thumb as Function3<SliderState, Composer, Int, Unit>
        val trackBody = track as Function3<SliderState, Composer, Int, Unit>
        Slider(
            state!!,
            modifier ?: Modifier,
            enabled,
            interactionSource = interactionSource ?: MutableInteractionSource(),
            thumb = { thumbBody(it, currentComposer, 0) },
            track = { trackBody(it, currentComposer, 0) },
        )
    }
}
