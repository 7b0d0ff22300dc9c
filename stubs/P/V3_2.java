// Bridge: R8's name for Compose material's TypographyKt (LocalTypography, internal to material, the
// typography that decompiled code consumes from the Composer).
package P;

import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class V3_2 {
    private V3_2() {}

    public static final ProvidableCompositionLocal<Typography> b = TypographyKt.getLocalTypography();
}
