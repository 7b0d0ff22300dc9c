// Bridge: R8's name (widgets.Scrolling) for Compose foundation's rememberScrollState() and
// Modifier.verticalScroll(state).
package widgets;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Scrolling {
    private Scrolling() {}

    public static ScrollState rememberState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /**
     * Scrolling is fixed as enabled, not reversed, with default fling behaviour.
     */
    public static Modifier scroll(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}
