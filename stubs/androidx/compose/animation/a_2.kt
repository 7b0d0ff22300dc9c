// Bridge: R8's name for Compose animation's AnimatedVisibility(visible, modifier, enter, exit, label,
// content), reached with an explicit Composer from decompiled code; bits of defaults leave the
// modifier (2) and label (16) at their defaults.
package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object a_2 {
    @JvmStatic
    fun c(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition, exit: ExitTransition, label: String?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = W.callComposable(composer) {
        AnimatedVisibility(
            visible = visible,
            modifier = modifier ?: Modifier,
            enter = enter,
            exit = exit,
            label = label ?: "AnimatedVisibility",
            // A ComposableLambda (e0.b_2's) is called through its own invoke(scope, composer, changed).
            content = {
                if (content is ComposableLambda) content.invoke(this, currentComposer, 0)
                else (content as @Composable AnimatedVisibilityScope.() -> Unit)()
            },
        )
    }

    /** The restart form, every argument given. */
    @JvmStatic
    fun b(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Any?, composer: Composer?, changed: Int,
    ) = c(visible, modifier, enter ?: fadeIn() + expandIn(), exit ?: fadeOut() + shrinkOut(), label, content!!, composer!!, changed, 0)
}
