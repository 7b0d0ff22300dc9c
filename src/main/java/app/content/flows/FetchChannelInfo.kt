package app.content.flows

import kotlinx.coroutines.flow.FlowCollector

/** Emits the channel [channelId] as the catalogue gives it (a Result). */
class FetchChannelInfo(
    private val repository: ChannelRepository,
    private val channelId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.fetchChannelInfo(channelId))
    }
}
