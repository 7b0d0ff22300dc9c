package app.content.flows

import app1001.common.domain.model.Channel
import app1001.common.domain.model.Program

/**
 * The channel screen's combine step ([kind] 4): the channel (as last observed, else as first fetched)
 * with its window's programmes in airing order; a failure of either fails the result.
 */
class ChannelSorter(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(info: Any?, window: Any?, observed: Any?): Any? {
        require(kind == 4) { "no combine step $kind" }
        val channel = (observed as Result<Channel>?)?.takeIf { it.isSuccess } ?: info as Result<Channel>
        return channel.mapCatching { it to (window as Result<List<Program>>).getOrThrow().sortedBy(Program::startTime) }
    }
}
