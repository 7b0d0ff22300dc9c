// Bridge: reads material3's internal SwipeToDismissBoxState.density (see SwipeDismissState.kt).
package app.search;

import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.ui.unit.Density;

/**
 * Reads a swipe-to-dismiss state's density through material3's module-internal getter.
 */
public final class SwipeDismissDensity {
    private SwipeDismissDensity() {}

    public static Density of(SwipeToDismissBoxState state) {
        return state.getDensity$material3();
    }
}
