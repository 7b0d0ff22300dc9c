package app.main

import app.activation.UiEvent
import app1001.common.domain.model.Media

/** [media] may be played once its consent (if it asks for one) is checked. */
data class MediaConsentEvent(val media: Media) : UiEvent
