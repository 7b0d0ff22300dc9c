/*
 * Marks the container as loading, then follows the holder store's auth state and runs
 * ConfigFlowLambda for each value. transformLatest drops the previous run when a newer value
 * arrives, and the results go to a ContainerConfigCollector.
 */
package app.feature.container

import app.auth.ConfigFlowLambda
import app.programdetails.ChannelIndexedFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

class ContainerConfigLoader(private val viewModel: ContainerViewModel) {

    suspend operator fun invoke() {
        viewModel.uiState.update {
            it.copy(isLoading = true)
        }

        val holder = viewModel.configRepository.holder
        val state = holder.store.authState
        ChannelIndexedFlow(state, 7)
            .transformLatest(ConfigFlowLambda(holder, 1))
            .collect(ContainerConfigCollector(viewModel))
    }

}
