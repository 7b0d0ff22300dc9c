package seasons

import analytics.TrackBuilder
import app1001.common.domain.model.Season

/** Builds the analytics event for [season]; [kind] 4 is picking it in a show's season list. */
class SeasonEventBuilder(private val season: Season, private val kind: Int) : (TrackBuilder) -> Any? {
    override fun invoke(builder: TrackBuilder): Any? {
        builder.eventName = if (kind == 4) "season_select" else "season_event"
        builder.add("season_id", season.id)
        builder.add("season_title", season.title)
        return Unit
    }
}
