/*
 * Adapts a one-argument callback to a PlayerActivity operation picked by kind: 0 forwards a
 * Boolean subtitle toggle to the view model, and any other kind treats the value as a seek
 * position.
 */
package app.playback

import mobile.feature.player.brightcove.PlayerActivity
import playerui.SubtitlesToggled

internal class PlayerCallbackLambda(
    private val activity: PlayerActivity,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val subtitleOn = value as Boolean
                activity.viewModel.handleAction(SubtitlesToggled(subtitleOn))
            }
            else -> {
                // Any Number is narrowed to Long; a null or non-numeric value makes the cast
                // throw.
                val seekTo = (value as Number).toLong()
                activity.baseVideoView.seekTo(seekTo)
            }
        }
    }
}
