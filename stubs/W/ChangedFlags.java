// Bridge: Compose runtime's updateChangedFlags (internal to the runtime), for W.d_2.a0.
package W;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChangedFlags {
    private ChangedFlags() {}

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
