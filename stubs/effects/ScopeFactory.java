// Bridge: R8's name (effects.ScopeFactory) for rememberCoroutineScope's inlined body: the composition's
// coroutine scope (Compose runtime's createCompositionCoroutineScope, internal), remembered in its
// canceller (W.y_2) so it is cancelled when it leaves the composition.
package effects;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.CoroutineContext;

public final class ScopeFactory {
    private ScopeFactory() {}

    public static Object create(CoroutineContext context, Composer composer) {
        W.y_2 holder = new W.y_2(EffectsKt.createCompositionCoroutineScope(context, composer));
        composer.updateRememberedValue(holder);
        return holder;
    }
}
