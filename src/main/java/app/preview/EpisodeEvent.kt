package app.preview

import app1001.common.domain.model.Episode

/** An analytics event about [episode]; [kind] 0 is a tap on it in a show's episode list. */
class EpisodeEvent(val episode: Episode, val kind: Int) {
    /** The event's name as analytics logs it. */
    val name: String get() = if (kind == 0) "episode_click" else "episode_event"
}
