/*
 * Sets the bottom bar's height to the source height minus the seek bar's height.
 */
package app.playback

import app.ui.HeightSource

internal suspend fun MediaControlsController.updateBottomViewHeight(heightSource: HeightSource) {
    bottomBar.layoutParams =
        bottomBar.layoutParams.apply { height = heightSource.height() - seekBar.height }
}
