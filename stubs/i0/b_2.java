// Bridge: R8's name for Compose UI's Alignment companion (its alignments as fields).
package i0;

import androidx.compose.ui.Alignment;

public final class b_2 {
    private b_2() {}

    /** Alignment.Center. */
    public static final Alignment e = Alignment.Companion.getCenter();
    /** Alignment.CenterHorizontally. */
    public static final Alignment.Horizontal n = Alignment.Companion.getCenterHorizontally();
}
