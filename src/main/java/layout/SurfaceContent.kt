package layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.activity.compose.BackHandler
import screen.ScreenState

/**
 * A keyed screen's surface content (kind 163954258's block, ScreenLambda kind 17): a loader while the
 * state loads, else its message; back hands on to [onBack].
 */
class SurfaceContent(private val state: ScreenState, private val onBack: () -> Any?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (Content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }

    private val Content: @Composable () -> Unit = {
        BackHandler { onBack() }
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            if (state.isLoading) CircularProgressIndicator() else state.message?.let { Text(it) }
        }
    }
}
