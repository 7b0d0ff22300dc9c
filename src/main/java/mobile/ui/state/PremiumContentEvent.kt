package mobile.ui.state

import app.activation.UiEvent

/** Premium partner content that cannot be cast: [show] the notice instead. */
data class PremiumContentEvent(val show: Boolean) : UiEvent
