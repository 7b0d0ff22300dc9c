// Bridge: R8's name (material.TabComposable) for Compose material3's Tab(selected, onClick, modifier, enabled,
// text, icon, selectedContentColor, unselectedContentColor) in its compiled form, the icon slot given.
package material

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Suppress("UNCHECKED_CAST")
object TabComposable {
    @JvmStatic
    fun tab(
        selected: Boolean, onClick: Function0<*>, modifier: Modifier, enabled: Boolean, text: Any?, icon: Function2<*, *, *>,
        interactionSource: Any?, selectedColor: Color, unselectedColor: Color, composer: Composer, changed: Int, defaults: Int,
    ) = W.callComposable(composer) {
        Tab(
            selected, { onClick() }, modifier, true, null, icon as @Composable () -> Unit,
            selectedContentColor = selectedColor, unselectedContentColor = unselectedColor,
        )
    }
}
