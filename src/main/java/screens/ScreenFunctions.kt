package screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** Composable steps of the screens' decompiled bodies: [collectAsState] a view model's state flow as Compose state. */
object ScreenFunctions {
    @JvmStatic
    fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> = W.callComposable(composer) { flow.collectAsState() }
}
