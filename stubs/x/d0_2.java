// Bridge: R8's name (x.d0_2) for foundation's Image file class, reached with an explicit Composer from
// decompiled code: c is Image(painter, contentDescription, modifier, alignment, contentScale, alpha,
// colorFilter) in its compiled form (changed, defaults). Hands straight on to androidx.compose.foundation.
package x;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

public final class d0_2 {
    private d0_2() {}

    public static void c(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }
}
