// Bridge: R8's name (K.a0_2) for Compose foundation's CoreTextFieldKt: `f` its private
// CoreTextFieldRootBox(modifier, manager, content), called by reflection (its access$ form is synthetic);
// `d` the text ContextMenuArea(selectionManager, content) (internal there).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package K

import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal object a0_2 {
    @JvmStatic
    fun f(modifier: Modifier, manager: TextFieldSelectionManager, content: Function2<Composer, Int, *>, composer: Composer?, changed: Int) {
        Class.forName("androidx.compose.foundation.text.CoreTextFieldKt")
            .getDeclaredMethod(
                "CoreTextFieldRootBox", Modifier::class.java, TextFieldSelectionManager::class.java,
                Function2::class.java, Composer::class.java, Int::class.javaPrimitiveType,
            )
            .apply { isAccessible = true }
            .invoke(null, modifier, manager, content, composer, changed)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(manager: SelectionManager, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        W.callComposable(composer) {
            androidx.compose.foundation.text.ContextMenuArea(manager) { (content as Function2<Composer, Int, Any?>)(currentComposer, 0) }
        }
}
