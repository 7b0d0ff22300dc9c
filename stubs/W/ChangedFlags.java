// Bridge helper: Compose runtime's updateChangedFlags (internal to the runtime; compiled code passes
// a restarted composable's changed bits through it), for W.d_2.a0.
package W;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChangedFlags {
    private ChangedFlags() {}

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
