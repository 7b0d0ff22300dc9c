// Bridge: R8's name (components.TypeScaleLocals) for material3's LocalTypography (internal, read by
// MaterialTheme.typography).
package components;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypeScaleLocals {
    private TypeScaleLocals() {}

    public static final ProvidableCompositionLocal<?> LOCAL_TYPE_SCALE = TypographyKt.getLocalTypography();
}
