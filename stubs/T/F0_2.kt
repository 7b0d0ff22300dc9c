// Bridge: R8's name for Compose material3's SliderDefaults (F0_2.a, the object): b is its
// Track(sliderState, modifier, enabled, colors, drawStopIndicator, drawTick, thumbTrackGapSize,
// trackInsideCornerSize); a null or zero argument, as the decompiled call writes a defaulted one,
// leaves material3's default.
package T

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
object F0_2 {
    @JvmField
    val a: F0_2 = this

    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun b(
        sliderState: SliderState, modifier: Modifier?, enabled: Boolean, colors: SliderColors,
        drawStopIndicator: Any?, drawTick: Any?, thumbTrackGapSize: Float, trackInsideCornerSize: Float,
    ) = if (thumbTrackGapSize == 0f && trackInsideCornerSize == 0f) {
        SliderDefaults.Track(sliderState, modifier ?: Modifier, enabled, colors)
    } else {
        SliderDefaults.Track(
            sliderState, modifier ?: Modifier, enabled, colors,
            thumbTrackGapSize = thumbTrackGapSize.dp, trackInsideCornerSize = trackInsideCornerSize.dp,
        )
    }
}
