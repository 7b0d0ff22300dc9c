package app.content.flows

import app1001.common.domain.model.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** A channel as the catalogue has it now ([observe]), for screens that follow it. */
class ChannelUpdates(private val repository: ChannelRepository) {
    fun observe(channelId: String): Flow<Result<Channel>> = flow { emit(repository.fetchChannelInfo(channelId)) }
}
