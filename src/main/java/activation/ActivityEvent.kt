package activation

import app.activation.UiEvent
import errors.PlaybackError

/** Events the main activity (and the playback it starts) sends to the activation view model. */
sealed interface ActivityEvent : UiEvent

/** The activity was created (at launch, or again over the surviving view model). */
data object ActivityCreated : ActivityEvent

/** The overlay over the main screen was shown or hidden. */
data class VisibilityChanged(val visible: Boolean) : ActivityEvent

/** Playback could not start. */
data class ErrorEvent(val error: PlaybackError) : ActivityEvent
