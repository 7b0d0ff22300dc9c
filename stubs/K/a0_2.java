// Bridge: R8's name (K.a0_2) for Compose foundation's text ContextMenuArea(selectionManager, content)
// (internal there; Java sees its compiled form), called with an explicit Composer.
package K;

import androidx.compose.foundation.text.ContextMenu_desktopKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class a0_2 {
   private a0_2() {
   }

   @SuppressWarnings({"unchecked", "rawtypes"})
   public static void d(SelectionManager manager, Function2 content, Composer composer, int changed) {
      ContextMenu_desktopKt.ContextMenuArea(manager, content, composer, changed);
   }
}
