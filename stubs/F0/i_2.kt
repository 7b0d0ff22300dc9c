// Bridge: R8's name for Compose UI's ContentScale.Companion, the scales decompiled code reads.
package F0

import androidx.compose.ui.layout.ContentScale

object i_2 {
    /** ContentScale.Fit. */
    @JvmField
    val c: ContentScale = ContentScale.Fit
}
