package app.programdetails

import app.showdetail.ShowDetailViewState
import app1001.common.domain.model.account.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow of [upstream]'s values mapped one by one; [index] selects the call site's mapping.
class ChannelIndexedFlow(
    val upstream: Flow<Any?>,
    val index: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (index) {
            // The content facade's two: the signed-in user's id, whose watch history to read, or
            // null while nobody is signed in.
            // 7: the continue-watching lists' (ContainerConfigLoader, LoadContainerAction).
            7, 8, 9 -> upstream.collect { collector.emit((it as User?)?.userId) }
            // The program screen's: its channel, and its programme.
            0 -> upstream.collect { collector.emit((it as ProgramDetailsViewState).channel) }
            1 -> upstream.collect { collector.emit((it as ProgramDetailsViewState).program) }
            // The show screen's: its show and the season selected.
            2 -> upstream.collect { val state = it as ShowDetailViewState; collector.emit(state.show to state.selectedSeason) }
            else -> throw IllegalArgumentException("no mapping $index")
        }
    }
}
