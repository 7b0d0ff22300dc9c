package app.ui.lambdas

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import app.episodes.EpisodeController
import app1001.common.domain.model.Episode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A deferred action whose work is chosen by [kind] over its captured values: 10 plays the episode
 * [second] through the controller [first]; 14 expands the sheet [third] in the scope [second].
 */
@OptIn(ExperimentalMaterial3Api::class)
class CapturedAction(
    private val first: Any?,
    private val kind: Int,
    private val second: Any?,
    private val third: Any?,
) : () -> Boolean {
    override fun invoke(): Boolean {
        when (kind) {
            10 -> (first as EpisodeController).play(second as Episode)
            else -> {
                val sheetState = third as SheetState
                (second as CoroutineScope).launch { sheetState.expand() }
            }
        }
        return true
    }
}
