// Bridge: R8's name for Compose material3's internal DropdownMenuContent(expandedState,
// transformOriginState, scrollState, modifier, content), the menu's animated surface, reached with an
// explicit Composer from decompiled code; shape, colour, elevations and border are the menu's defaults.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package P

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.DropdownMenuContent
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object z1_2 {
    @JvmStatic
    fun a(
        expandedState: MutableTransitionState<Boolean>?, transformOriginState: MutableState<Any?>?, scrollState: ScrollState?,
        modifier: Modifier?, content: ComposableLambda?, composer: Composer?, changed: Int,
    ) = W.callComposable(composer!!) {
        DropdownMenuContent(
            modifier ?: Modifier,
            expandedState!!,
            transformOriginState as MutableState<TransformOrigin>,
            scrollState!!,
            MenuDefaults.shape,
            MenuDefaults.containerColor,
            MenuDefaults.TonalElevation,
            MenuDefaults.ShadowElevation,
            null,
        ) { content?.invoke(this, currentComposer, 0) }
    }
}
