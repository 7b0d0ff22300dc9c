/*
 * Captures VideoErrorDialog's arguments and, when a recomposition invokes it, calls
 * SharedHelpers.VideoErrorDialog again with them and the new Composer; as a Lambda of arity 2 it
 * takes that Composer and an Int.
 */
package playback

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.playback.PlayerActionCallback
import app1001.common.util.SharedHelpers
import kotlin.jvm.internal.Lambda
import playbackerrors.VideoErrorState

/** VideoErrorDialog's restart block (each of its three exits): composes it again with the same arguments. */
@Suppress("UNUSED_PARAMETER")
class VideoErrorRecompose(
    val visible: Boolean,
    val videoErrorState: VideoErrorState,
    val onPositiveAction: Function0<*>,
    val playerCallback: PlayerActionCallback?,
    val modifier: Modifier,
    val dismissible: Boolean,
    val changed: Int,
    kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // The incoming force value is ignored: the stored changed flags get bit 1 set and then
        // pass through runtime.ChangedFlags.update before the dialog receives them.
        SharedHelpers.VideoErrorDialog(
            visible, videoErrorState, onPositiveAction, playerCallback, modifier, dismissible, composer,
            runtime.ChangedFlags.update(changed or 1),
        )
    }
}
