// Bridge: R8's name for Compose foundation's size modifiers (SizeKt), reached from decompiled code;
// sizes in dp as plain numbers, bits of defaults leave align at its default.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.material3.minimumInteractiveComponentSize

object c_2 {
    /** Modifier.fillMaxSize() (SizeKt's whole-size fill element). */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** modifier.size(width, height). */
    @JvmStatic
    fun a(modifier: Modifier, width: Number, height: Number): Modifier = modifier.size(width.toFloat().dp, height.toFloat().dp)

    /** modifier.fillMaxHeight(fraction). */
    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** modifier.fillMaxWidth(fraction). */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** modifier.height(height). */
    @JvmStatic
    fun e(modifier: Modifier, height: Number): Modifier = modifier.height(height.toFloat().dp)

    /** modifier.heightIn(min, max). */
    @JvmStatic
    fun f(modifier: Modifier, min: Number, max: Number): Modifier = modifier.heightIn(min.toFloat().dp, max.toFloat().dp)

    /** modifier.size(size). */
    @JvmStatic
    fun l(modifier: Modifier, size: Number): Modifier = modifier.size(size.toFloat().dp)

    /** modifier.size(width, height). */
    @JvmStatic
    fun m(modifier: Modifier, width: Number, height: Number): Modifier = modifier.size(width.toFloat().dp, height.toFloat().dp)

    /** modifier.width(width). */
    @JvmStatic
    fun p(modifier: Modifier, width: Number): Modifier = modifier.width(width.toFloat().dp)

    /** modifier.wrapContentWidth(align); bit 0 of defaults leaves align centred. */
    @JvmStatic
    fun s(modifier: Modifier, align: Alignment.Horizontal?, defaults: Int): Modifier =
        modifier.wrapContentWidth(if (defaults and 1 != 0 || align == null) Alignment.CenterHorizontally else align, false)

    /** modifier.wrapContentSize(align) as ComposeLambdas passes it (a whole Alignment); bit 1 of defaults leaves unbounded false. */
    @JvmStatic
    fun s(modifier: Modifier, align: Alignment, defaults: Int): Modifier = modifier.wrapContentSize(align, false)

    /** modifier.wrapContentSize(align, unbounded); bits 0 and 1 of defaults leave them at Center and false. */
    @JvmStatic
    fun t(modifier: Modifier, align: Alignment?, defaults: Int): Modifier =
        modifier.wrapContentSize(if (defaults and 1 != 0 || align == null) Alignment.Center else align, false)

    /** modifier.minimumInteractiveComponentSize() (material3), the least size of a touch target. */
    @JvmStatic
    fun r(modifier: Modifier): Modifier = modifier.minimumInteractiveComponentSize()

    /** modifier.heightIn(min, max); bits 0 and 1 of defaults leave them unspecified. */
    @JvmStatic
    fun g(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier = modifier.heightIn(
        if (defaults and 1 != 0) Dp.Unspecified else min.dp, if (defaults and 2 != 0) Dp.Unspecified else max.dp
    )

    /** modifier.widthIn(min, max); bits 0 and 1 of defaults leave them unspecified. */
    @JvmStatic
    fun q(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier = modifier.widthIn(
        if (defaults and 1 != 0) Dp.Unspecified else min.dp, if (defaults and 2 != 0) Dp.Unspecified else max.dp
    )

    /** modifier.wrapContentWidth(align); bit 0 of defaults leaves align centred. */
    @JvmStatic
    fun t(modifier: Modifier, align: Alignment.Horizontal, defaults: Int): Modifier = s(modifier, align, defaults)

    /** modifier.padding(start, top, end) as UiContentLambda's kind 15 pads its caller's modifier; bit 1 leaves top at 0. */
    @JvmStatic
    fun o(modifier: Modifier, start: Float, top: Float, end: Float, defaults: Int): Modifier =
        modifier.padding(start = start.dp, top = if (defaults and 2 != 0) 0.dp else top.dp, end = end.dp)
}
