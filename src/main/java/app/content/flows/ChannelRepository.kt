package app.content.flows

import app1001.common.domain.model.Show
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.ContentRepository

/** Shows (with their seasons) and channels of the catalog, as flows for the detail screens. */
class ChannelRepository(val contentRepository: ContentRepository) {
    /** The show under [showId] with its seasons, or the catalog's failure. */
    fun observeShow(showId: String): Flow<Result<Show>> = flow { emit(contentRepository.getShow(showId)) }
}
