package app.playback

import app.content.flows.ChannelRepository
import app1001.common.domain.model.Movie

// The player view model's flows and lookups under the names its collectors use.

/** A flow whose collections run through a PlayerStateCollector of its kind. */
typealias PlayerStateCollectingFlow = MappedFlow

/** The show under [id], once, as the player's title lookup collects it. */
fun ChannelRepository.fetchShow(id: String) = observeShow(id)

/** A live movie (the catalog's live assets). */
fun Movie.isLive(): Boolean = isLive
