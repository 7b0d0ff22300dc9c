package navigation

import app1001.common.domain.model.Media

/** Plays a [Media] (an episode of the show on screen). */
typealias MediaHandler = (Media) -> Any?
