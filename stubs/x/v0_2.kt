// Bridge: R8's name for the spacing Compose foundation's MarqueeSpacing.fractionOfContainer(fraction)
// builds: a gap of that fraction of the marquee's width.
package x

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.MarqueeSpacing

@OptIn(ExperimentalFoundationApi::class)
fun v0_2(fraction: Float): MarqueeSpacing = MarqueeSpacing.fractionOfContainer(fraction)
