package app.ui.container

import app.auth.ConfigFlowLambda
import app.programdetails.ChannelIndexedFlow
import app1001.common.domain.model.cms.Container
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import presentation.BaseViewModel

/**
 * Loads [container]'s items into its state: a container with a query to page through
 * (isPaginationEnabled) gets the OVP page from [offset] (the configuration's page size), appended
 * to the items before it (the first page replaces them); a continue-watching one follows the user's
 * watch history; any other container shows the items the CMS gave it. A failed page keeps the
 * items and marks the container failed.
 */
class LoadContainerAction(
    private val viewModel: ContainersViewModel,
    private val container: Container,
    private val offset: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    /** The first load of [container], as the view model starts it for each of its containers. */
    constructor(container: Container, dispatch: BaseViewModel) : this(dispatch as ContainersViewModel, container, 0, null)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        val state = viewModel.containerStates[container] ?: return
        if (container.template.itemType is Container.ItemType.ContinueWatching) {
            // The signed-in user's started titles, the list its see-all opens, again on each change.
            val history = viewModel.owner.continueWatching
            ChannelIndexedFlow(history.store.authState, 7).transformLatest(ConfigFlowLambda(history, 1)).collect { page ->
                state.update { it.copy(items = page.getOrNull()?.assets.orEmpty(), loading = false, failed = page.isFailure) }
            }
            return
        }
        if (!container.isPaginationEnabled()) {
            state.update { it.copy(items = container.items, loading = false, failed = false) }
            return
        }
        state.update { it.copy(loading = true, failed = false) }
        val limit = viewModel.owner.configuration().ovpPageSize
        runCatching { viewModel.owner.pages.loadPage(container.query, offset, limit) }
            .onSuccess { page ->
                state.update {
                    val before = if (offset == 0) emptyList() else it.items
                    it.copy(items = before + page.assets, loading = false, failed = false, offset = page.offset, hasMore = page.hasMore)
                }
            }
            .onFailure { state.update { it.copy(loading = false, failed = true) } }
    }
}
