package consent

import app.activation.UiEvent
import app1001.common.domain.model.Media

/** Asks the screen to show the consent dialog for [media]. */
data class ShowConsentDialog(val media: Media) : UiEvent
