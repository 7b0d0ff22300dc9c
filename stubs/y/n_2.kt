// Stand-in for Android Compose foundation's context menu composables (foundation.contextmenu, not in
// the desktop artifact): `a` is ContextMenuColumn(colors, modifier, content), the menu's items in a
// column on the menu's background colour.
package y

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object n_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(colors: b_2, modifier: Modifier, content: ComposableLambda, composer: Composer?, changed: Int) =
        W.callComposable(composer!!) { Column(modifier.background(colors.backgroundColor)) { content(currentComposer, 0) } }
}
