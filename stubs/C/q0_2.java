// Bridge: R8's name for Compose foundation's RowScopeInstance (internal), the RowScope of an inlined
// Row in decompiled code.
package C;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class q0_2 {
    private q0_2() {}

    public static final RowScope a = RowScopeInstance.INSTANCE;
}
