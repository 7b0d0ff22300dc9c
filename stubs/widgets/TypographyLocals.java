// Bridge: R8's name (widgets.TypographyLocals) for material3's LocalTypography (internal).
package widgets;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypographyLocals {
    private TypographyLocals() {}

    public static final ProvidableCompositionLocal<?> LOCAL_TYPOGRAPHY = TypographyKt.getLocalTypography();
}
