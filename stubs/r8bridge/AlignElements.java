// Bridge: builds Compose foundation's internal HorizontalAlignElement for r8bridge.HorizontalAlignElement.
package r8bridge;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

final class AlignElements {
    private AlignElements() {}

    static Modifier horizontal(Alignment.Horizontal horizontal) {
        return new HorizontalAlignElement(horizontal);
    }
}
