// Bridge: R8's name for material's clickable Surface(onClick, modifier, enabled, shape, color,
// contentColor, border, content), reached with an explicit Composer from decompiled code; bits of
// defaults leave enabled (4), contentColor (32) and border (64) at material's defaults.
package P

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object m1_2 {
    /** The size, in dp, of an icon slot (material's icon size). */
    @JvmField
    val a: Float = 24.0f

    @OptIn(ExperimentalMaterialApi::class)
    @JvmStatic
    fun a(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean?, shape: Shape, color: Color, contentColor: Long,
        border: BorderStroke?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = W.callComposable(composer) {
        Surface(
            onClick = onClick,
            modifier = modifier ?: Modifier,
            enabled = if (defaults and 4 != 0) true else enabled ?: true,
            shape = shape,
            color = color,
            contentColor = if (defaults and 32 != 0) contentColorFor(color) else Color(contentColor.toULong()),
            border = if (defaults and 64 != 0) null else border,
            content = content as @Composable () -> Unit,
        )
    }
}
