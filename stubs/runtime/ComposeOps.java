// Bridge: R8's name (runtime.ComposeOps) for Compose runtime's Updater.set (a layout node's value, set on
// insert or when it differs from the remembered one) and DisposableEffect(key, effect).
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeOps {
    private ComposeOps() {}

    public static void setNodeValue(Composer composer, Object value, Function2<?, ?, ?> setter) {
        ComposeRuntime.updateNode(composer, value, setter);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }
}
