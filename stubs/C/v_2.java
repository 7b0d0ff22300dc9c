// Bridge: R8's name for Compose foundation's Box measure policy (BoxKt.maybeCachedBoxMeasurePolicy,
// internal to the inline Box), for decompiled code that emits a Box's layout node itself.
package C;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class v_2 {
    private v_2() {}

    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
