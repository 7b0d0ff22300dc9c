// Bridge: R8's name (layout.RowScopeImpl) for Compose foundation's RowScopeInstance (internal), the RowScope
// of an inlined Row; weight(modifier, weight, fill) is its Modifier.weight.
package layout;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class RowScopeImpl {
    private RowScopeImpl() {}

    public static final RowScopeImpl INSTANCE = new RowScopeImpl();

    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }
}
