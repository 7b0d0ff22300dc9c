// Bridge: R8's name for material's LocalTypography (internal), the typography MaterialTheme provides.
package P;

import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class V3_2 {
    private V3_2() {}

    public static final ProvidableCompositionLocal<Typography> b = TypographyKt.getLocalTypography();
}
