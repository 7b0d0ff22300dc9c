package app.playback

import app.content.flows.ChannelRepository
import app1001.common.domain.model.Movie
import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.flow.MutableStateFlow

// The player view model's flows and lookups under the names its collectors use.

/** A flow whose collections run through a PlayerStateCollector of its kind. */
typealias PlayerStateCollectingFlow = MappedFlow

/** The show under [id], once, as the player's title lookup collects it. */
fun ChannelRepository.fetchShow(id: String) = observeShow(id)

/** A live movie (the catalog's live assets). */
fun Movie.isLive(): Boolean = isLive

/** The package the media requires, as the player's ad request reads it. */
val VideoPlayerViewModel.packageType: MutableStateFlow<PackageType> get() = packageTypeState

/** A free package: its videos carry ads. */
val PackageType.isFree: Boolean get() = isFree()
