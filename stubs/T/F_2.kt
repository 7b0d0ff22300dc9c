// Bridge: R8's name for Compose material3's Card(modifier, shape, colors, elevation, border, content),
// HorizontalDivider(modifier, thickness, color)
// IconButton(onClick, modifier, enabled, colors, interactionSource, content) and the internal
// ModalBottomSheetDialog(onDismissRequest, properties, predictiveBackProgress, content) (f), reached with an
// explicit Composer from decompiled code; a set bit of defaults leaves that argument at material3's
// default.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package T

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object F_2 {
    /** Card. */
    @JvmStatic
    fun b(
        modifier: Modifier, shape: Shape, colors: CardColors, elevation: CardElevation, border: BorderStroke?,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = W.callComposable(composer) {
        // A ComposableLambda (e0.b_2's) is called through its own invoke(p1, composer, changed).
        Card(modifier, shape, colors, elevation, border) {
            if (content is ComposableLambda) content.invoke(this, currentComposer, 0)
            else (content as @Composable ColumnScope.() -> Unit)()
        }
    }

    /** IconButton. */
    @JvmStatic
    fun e(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = W.callComposable(composer) {
        IconButton(
            onClick = onClick,
            modifier = modifier ?: Modifier,
            enabled = if (defaults and 4 != 0) true else enabled,
            colors = if (defaults and 8 != 0 || colors == null) IconButtonDefaults.iconButtonColors() else colors,
            interactionSource = interactionSource,
            content = content as @Composable () -> Unit,
        )
    }

    /** HorizontalDivider; the colour packed or a Color. */
    @JvmStatic
    fun c(modifier: Modifier, thickness: Float, color: Any?, composer: Composer, changed: Int) =
        W.callComposable(composer) { HorizontalDivider(modifier, thickness.dp, W.colorOf(color)) }

    /** The internal ModalBottomSheetDialog: the sheet's window over the screen. */
    @JvmStatic
    fun f(
        onDismissRequest: Function0<*>?, properties: androidx.compose.material3.ModalBottomSheetProperties?,
        predictiveBackProgress: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>?,
        content: ComposableLambda?, composer: Composer?, changed: Int,
    ) = W.callComposable(composer!!) {
        androidx.compose.material3.ModalBottomSheetDialog(
            onDismissRequest as () -> Unit,
            properties ?: androidx.compose.material3.ModalBottomSheetProperties(),
            predictiveBackProgress ?: androidx.compose.runtime.remember { androidx.compose.animation.core.Animatable(0f) },
        ) { content?.invoke(currentComposer, 0) }
    }
}
