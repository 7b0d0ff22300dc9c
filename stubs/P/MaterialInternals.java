// Bridge helper: reaches Compose material's internal LocalColors for P.a0_2.
package P;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

final class MaterialInternals {
    private MaterialInternals() {}

    static ProvidableCompositionLocal<Colors> localColors() {
        return ColorsKt.getLocalColors();
    }
}
