/*
 * Looks up the channel first, then fetches its programmes for the window. The window fetch's
 * failure is rethrown inside mapCatching, so a failure at either step becomes the one emitted
 * Result.
 */
package app.content.flows

import java.util.TimeZone
import kotlinx.coroutines.flow.FlowCollector

/** Emits the programmes of channel [channelId] airing in [startMillis, endMillis) (a Result). */
class FetchChannelWindow(
    private val repository: ChannelRepository,
    private val channelId: String,
    private val startMillis: Long,
    private val endMillis: Long,
    private val timeZone: TimeZone,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Each collection emits exactly one value and issues two repository calls in order.
        collector.emit(
            repository.fetchChannelInfo(channelId).mapCatching { channel ->
                repository.fetchChannelWindow(channel, startMillis, endMillis, timeZone).getOrThrow()
            }
        )
    }
}
