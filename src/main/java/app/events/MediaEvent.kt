package app.events

import app1001.common.domain.model.Media

/** Asks the screen to play [media]. */
data class MediaEvent(val media: Media)
