// Bridge: R8's name (composable.ComposableBlocks) for Compose runtime's rememberComposableLambda(key, tracked,
// block), as compiled code remembers a composable lambda (Java sees its compiled form).
package composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableBlocks {
    private ComposableBlocks() {}

    public static ComposableLambda remember(int key, Composer composer, Object block) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
