/*
 * Fetches a content token for the media's asset and starts playback with it, reporting failures
 * other than cancellation as a generic playback error.
 */
package app.di

import activation.ErrorEvent
import app1001.common.domain.model.Media
import app.cast.CastDelegate
import errors.PlaybackError
import kotlinx.coroutines.CancellationException
import mobile.app.Mobile1001Activity
import timber.log.Timber

internal suspend fun loadMediaTokenCoroutine(
    activity: Mobile1001Activity,
    media: Media,
    cast: CastDelegate,
) {
    activity.getBrightCoveAuthContentToken(media.asset.id).onSuccess lambda@{
        // An empty token ends quietly, with no playback and no error event.
        if (it.isEmpty()) return@lambda

        activity.playMedia(cast, media, it)
    }.onFailure {
        if (it !is CancellationException) {
            Timber.d(it)
            activity.viewModel.onEvent(ErrorEvent(PlaybackError.Generic))
        }
    }
}
