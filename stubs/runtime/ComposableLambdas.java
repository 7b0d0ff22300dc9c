// Bridge: R8's constructor of Compose runtime's ComposableLambdaImpl (key, block, tracked), as the
// decompiled ComposableSingletons build their lambdas: handed on to composableLambdaInstance.
package runtime;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas {
    private ComposableLambdas() {}

    public static ComposableLambda of(int key, Object block, boolean tracked) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }
}
