// Bridge: R8's name for Android Compose's AndroidCompositionLocals_androidKt, whose field b is
// LocalContext (the stand-in in AndroidCompositionLocals.kt).
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal

object AndroidCompositionLocals_androidKt {
    @JvmField
    val b: ProvidableCompositionLocal<Context> = LocalContext
}
