// Stand-in: R8's name for Compose foundation's context menu UI (Android-only, not in the desktop jar),
// reached with an explicit Composer from decompiled code: b ContextMenuItem(label, enabled, colors,
// modifier, leadingIcon, onClick), c / d ContextMenuPopup(positionProvider, onDismiss, modifier,
// [colors,] builder): a popup listing the items the builder adds to its Scope; a ContextMenuColumn(colors,
// modifier, content), the items in a column on the menu's background colour.
package y

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object n_2 {
    /** What a menu's builder adds its items to. */
    class Scope {
        val items = mutableListOf<@Composable () -> Unit>()
    }

    @JvmStatic
    fun a(colors: b_2, modifier: Modifier, content: ComposableLambda, composer: Composer?, changed: Int) =
        W.callComposable(composer!!) { Column(modifier.background(colors.backgroundColor)) { content(currentComposer, 0) } }

    private val defaultColors = b_2(Color.White, Color.Black, Color.Black, Color.Gray, Color.Gray)

    @JvmStatic
    fun b(
        label: String?, enabled: Boolean, colors: b_2?, modifier: Modifier?, leadingIcon: Function3<*, *, *, *>?,
        onClick: Function0<*>?, composer: Composer?, changed: Int,
    ) = W.callComposable(composer!!) { Item(label.orEmpty(), enabled, colors ?: defaultColors, modifier ?: Modifier, leadingIcon, onClick) }

    @JvmStatic
    fun c(
        positionProvider: PopupPositionProvider?, onDismiss: Function0<*>?, modifier: Modifier?, builder: Function1<*, *>?,
        composer: Composer?, changed: Int,
    ) = d(positionProvider, onDismiss, modifier, defaultColors, builder, composer, changed)

    @JvmStatic
    fun d(
        positionProvider: PopupPositionProvider?, onDismiss: Function0<*>?, modifier: Modifier?, colors: b_2?,
        builder: Function1<*, *>?, composer: Composer?, changed: Int,
    ) = W.callComposable(composer!!) {
        val scope = Scope().also { (builder as Function1<Any?, Unit>?)?.invoke(it) }
        Popup(positionProvider!!, onDismissRequest = onDismiss as () -> Unit) {
            Column((modifier ?: Modifier).background((colors ?: defaultColors).backgroundColor)) {
                scope.items.forEach { it() }
            }
        }
    }

    @Composable
    private fun Item(label: String, enabled: Boolean, colors: b_2, modifier: Modifier, leadingIcon: Function3<*, *, *, *>?, onClick: Function0<*>?) {
        val icon = leadingIcon as Function3<Color, Composer, Int, Unit>?
        Row(
            modifier.clickable(enabled) { onClick?.invoke() }.padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            icon?.invoke(if (enabled) colors.iconColor else colors.disabledIconColor, currentComposer, 0)
            Text(label, color = if (enabled) colors.textColor else colors.disabledTextColor)
        }
    }
}
