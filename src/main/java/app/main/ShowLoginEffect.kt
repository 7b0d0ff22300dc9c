package app.main

import app1001.common.domain.model.Media

/** Asks the screen to send the user to sign-in before [media] can play. */
data class ShowLoginEffect(val media: Media)
