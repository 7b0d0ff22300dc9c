// Bridge: R8's name (layout.ColumnWeights) for Compose foundation's ColumnScope.weight(weight) (filling;
// ColumnScopeInstance is internal).
package layout;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public final class ColumnWeights {
    private ColumnWeights() {}

    public static Modifier weight(Modifier modifier, float weight) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
