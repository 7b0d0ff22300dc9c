// Bridge: R8's name for Compose foundation's Arrangement object (its arrangements as fields).
package C;

import androidx.compose.foundation.layout.Arrangement;

public final class o_2 {
    private o_2() {}

    /** Arrangement.Center. */
    public static final Arrangement.HorizontalOrVertical e = Arrangement.INSTANCE.getCenter();
}
