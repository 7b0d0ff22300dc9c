package app.activation

import app.events.MediaEvent
import app1001.common.domain.model.Media

/** Hands [media] to the screen to play. */
internal suspend fun playMediaCoroutine(media: Media, viewModel: MainViewModel) {
    viewModel.sendEvent(MediaEvent(media))
}
