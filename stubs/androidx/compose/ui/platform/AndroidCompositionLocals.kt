// Stand-in for Android Compose's LocalContext (androidx.compose.ui on Android; the desktop build
// has none): the Android context of the composition, which setContent provides (the activity), and
// LocalConfiguration, that context's resource configuration (screen size in dp, ...).
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }

val LocalConfiguration = staticCompositionLocalOf<Configuration> { error("CompositionLocal LocalConfiguration not present") }
