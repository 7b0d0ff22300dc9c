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

    /** Updater.set(value, setter), under UiContentLambda's name. */
    public static void setNodeProperty(Composer composer, Object value, Function2<?, ?, ?> setter) {
        ComposeRuntime.updateNode(composer, value, setter);
    }

    public static androidx.compose.runtime.MutableIntState intStateOf(int value) {
        return ComposeRuntime.mutableIntStateOf(value);
    }

    /** LaunchedEffect(key, block). */
    public static void launchedEffect(Composer composer, Object key, Object block) {
        ComposeRuntime.launchedEffect(composer, key, block);
    }

    /** CompositionLocalProvider(value, content). */
    public static void provideLocal(androidx.compose.runtime.ProvidedValue<?> value, Object content, Composer composer, int changed) {
        ComposeRuntime.provideLocal(value, content, composer, changed);
    }
}
