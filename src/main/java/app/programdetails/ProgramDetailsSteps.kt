package app.programdetails

import app.content.flows.EpisodeRepository
import app1001.common.domain.model.Channel
import app1001.common.domain.model.Program
import app1001.common.domain.model.account.User

/** The rail of a channel's page: the content around it ([EpisodeRepository.observeContent]). */
class RailRepository(private val contentRepository: EpisodeRepository) {
    fun load(channelId: String, pageId: String) = contentRepository.observeContent(channelId, pageId)
}

/** Each loaded rail into the screen's page ([ContainerLoader]); the continuation is the compiler's. */
@Suppress("UNUSED_PARAMETER")
fun ContainerLoader(viewModel: ProgramDetailsViewModel, continuation: Any?): suspend (Result<Any?>) -> Unit =
    { ContainerLoader(it, viewModel).load() }

/** The programme's actions ([ActionsBuilder]) for each channel, programme and user, once they are loaded. */
@Suppress("UNUSED_PARAMETER")
fun ActionsBuilder(viewModel: ProgramDetailsViewModel, continuation: Any?): suspend (Any?, Any?, User?) -> Unit =
    { channel, program, _ ->
        if (!viewModel.state.value.isLoading && !viewModel.state.value.isError) {
            ActionsBuilder(channel as Channel, program as Program, viewModel).build()
        }
    }
