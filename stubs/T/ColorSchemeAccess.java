// Bridge helper: reaches Compose material3's internal colour-scheme members for T.r_2 and T.p_2
// (fromToken by key token, and the scheme's cached default outlined text-field colours).
package T;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

final class ColorSchemeAccess {
    private ColorSchemeAccess() {}

    static long fromToken(ColorScheme scheme, int ordinal) {
        return ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.values()[ordinal]);
    }

    static TextFieldColors outlinedCache(ColorScheme scheme) {
        return scheme.getDefaultOutlinedTextFieldColorsCached$material3();
    }

    static void setOutlinedCache(ColorScheme scheme, TextFieldColors colors) {
        scheme.setDefaultOutlinedTextFieldColorsCached$material3(colors);
    }

    static Object localColorScheme() {
        return ColorSchemeKt.getLocalColorScheme();
    }
}
