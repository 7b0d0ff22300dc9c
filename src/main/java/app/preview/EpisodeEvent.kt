package app.preview

import analytics.TrackBuilder
import app1001.common.domain.model.Episode

/**
 * An analytics event about [episode]; [kind] 0 is a tap on it in a show's episode list. As a builder
 * it names the event and adds the episode to it.
 */
class EpisodeEvent(val episode: Episode, val kind: Int) : (TrackBuilder) -> Any? {
    /** The event's name as analytics logs it. */
    val name: String get() = if (kind == 0) "episode_click" else "episode_event"

    override fun invoke(builder: TrackBuilder): Any? {
        builder.eventName = name
        builder.add("episode_id", episode.id)
        builder.add("episode_title", episode.title)
        return Unit
    }
}
