package app.ui.lambdas

import analytics.TrackBuilder
import app1001.common.domain.model.Asset

/**
 * The detail screens' trailer event for [asset], as the event handlers hand it to the tracker:
 * [index] 8 is a movie's trailer (the player's track event), 16 a show's (the show screen's).
 */
class IndexedAction(
    private val asset: Asset,
    private val index: Int,
) : (TrackBuilder) -> Unit {
    override fun invoke(builder: TrackBuilder) {
        builder.eventName = "watch_trailer"
        builder.add("content_type", if (index == 16) "show" else "movie")
        builder.add("content_id", asset.id)
        builder.add("content_title", asset.title)
    }
}
