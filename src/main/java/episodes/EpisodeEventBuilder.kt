package episodes

import analytics.TrackBuilder
import app1001.common.domain.model.Episode

/** Builds the analytics event for [episode]; [kind] 1 is playing it from a show's episode list. */
class EpisodeEventBuilder(private val episode: Episode, private val kind: Int) : (TrackBuilder) -> Any? {
    override fun invoke(builder: TrackBuilder): Any? {
        builder.eventName = if (kind == 1) "episode_play" else "episode_event"
        builder.add("episode_id", episode.id)
        builder.add("episode_title", episode.title)
        return Unit
    }
}
