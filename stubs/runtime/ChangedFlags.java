// Bridge: Compose runtime's updateChangedFlags (published for compiled restart blocks, internal to
// Kotlin callers), which the restart blocks of decompiled composables pass on.
package runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChangedFlags {
    private ChangedFlags() {}

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
