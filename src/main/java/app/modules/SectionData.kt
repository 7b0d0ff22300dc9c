package app.modules

import kotlinx.coroutines.flow.StateFlow
import state.ContainerViewState

/** One section of the page's list: its container's state as it loads (ContainersViewModel.containerViews). */
typealias SectionData = StateFlow<ContainerViewState>
