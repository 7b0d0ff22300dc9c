// Bridge: R8's name for Android Compose's AndroidCompositionLocals_androidKt, whose field b is
// LocalContext and field a LocalConfiguration (the stand-ins in AndroidCompositionLocals.kt).
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.ProvidableCompositionLocal

object AndroidCompositionLocals_androidKt {
    @JvmField
    val b: ProvidableCompositionLocal<Context> = LocalContext

    @JvmField
    val a: ProvidableCompositionLocal<Configuration> = LocalConfiguration
}
