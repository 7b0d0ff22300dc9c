// Bridge: R8's name for Compose UI's ComposedModifierKt (materializeModifier, published-internal to
// the inline Layout), for decompiled code that emits a layout node itself.
package i0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {}

    public static Modifier d(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
