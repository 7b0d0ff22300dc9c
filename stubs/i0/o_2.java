// Bridge: R8's name for Compose UI's Modifier companion (the empty Modifier).
package i0;

import androidx.compose.ui.Modifier;

public final class o_2 {
    private o_2() {}

    public static final Modifier a = Modifier.Companion;
}
