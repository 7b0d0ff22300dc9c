package app.programdetails

import app1001.common.domain.model.Channel
import app1001.common.domain.model.Program
import kotlinx.coroutines.flow.update

/**
 * Puts the loaded channel and the programme of the window (the one the link names, else the first
 * airing in it) into the screen's state; a failure shows the error.
 */
class ChannelCollectAction(
    private val viewModel: ProgramDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        (value as Result<Pair<Channel, List<Program>>>).fold(
            onSuccess = { (channel, window) ->
                val program = window.firstOrNull { it.id == viewModel.programId } ?: window.firstOrNull()
                    ?: Program(id = viewModel.programId, channelId = channel.id, startTime = viewModel.startMillis,
                        endTime = viewModel.endMillis, premiumContentType = channel.premiumContentType,
                        isFamilySafe = channel.isFamilySafe)
                viewModel.state.update { it.copy(isLoading = false, isError = false, channel = channel, program = program) }
            },
            onFailure = { viewModel.state.update { it.copy(isLoading = false, isError = true) } },
        )
    }
}
