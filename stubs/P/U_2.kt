// Bridge: R8's name for Compose material's BottomNavigationKt: `a` is RowScope.BottomNavigationItem,
// reached with an explicit Composer from decompiled code; a false enabled / alwaysShowLabel or a null
// modifier / interaction source (what the compiled call passes for an argument left to its default)
// keeps material's default.
package P

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomNavigationItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Suppress("UNUSED_PARAMETER")
object U_2 {
    @JvmStatic
    fun a(
        scope: RowScope, selected: Boolean, onClick: () -> Unit, icon: Any, modifier: Modifier?,
        enabled: Boolean, label: Any?, alwaysShowLabel: Boolean,
        interactionSource: MutableInteractionSource?, selectedContentColor: Color, unselectedContentColor: Color,
        composer: Composer, changed: Int, changed1: Int,
    ) = W.callComposable(composer) {
        fun slot(f: Any): @Composable () -> Unit = { @Suppress("UNCHECKED_CAST") (f as (Composer, Int) -> Any?)(currentComposer, 0) }
        with(scope) {
            BottomNavigationItem(
                selected, onClick, slot(icon), modifier ?: Modifier,
                label = label?.let { slot(it) },
                selectedContentColor = selectedContentColor,
                unselectedContentColor = unselectedContentColor,
            )
        }
    }
}
