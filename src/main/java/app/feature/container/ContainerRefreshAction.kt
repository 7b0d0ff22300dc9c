/*
 * Picks how a container reloads from its containerId and starts that load in viewModelScope, so
 * invoke returns without waiting for it.
 */
package app.feature.container

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ContainerRefreshAction(private val viewModel: ContainerViewModel) {

    suspend operator fun invoke() {
        when (viewModel.containerId) {
            "CONTINUE_WATCHING" -> {
                viewModel.viewModelScope.launch {
                    ContainerConfigLoader(viewModel).invoke()
                }
            }
            "RECOMMENDATIONS" -> {
                viewModel.viewModelScope.launch {
                    ContainerUrlLoader(viewModel).invoke()
                }
            }
            else -> {
                // Other containers restart paging from offset 0, with the page size read from
                // preferences before the launch.
                val pageSize = viewModel.preferences.get().ovpPageSize
                viewModel.viewModelScope.launch {
                    ContainerPageLoader(viewModel, 0, pageSize).invoke()
                }
            }
        }
    }

}
