/*
 * Adapts untyped arguments to the typed showContinueWatchingOrContent. The state flow is cast to a
 * StateFlow of ContainerViewState, and the handlers, the see-all action and the package type pass
 * through unchanged. changed is not read.
 */
package app.ui.container

import androidx.compose.runtime.Composer
import state.ContainerViewState
import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.flow.StateFlow

/** [showContinueWatchingOrContent] in its compiled form, as the merged container bodies call it. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun showContinueWatchingOrContent(
    viewStateFlow: StateFlow<*>,
    onItemClick: (Any?) -> Unit,
    onItemSelected: (Any?) -> Unit,
    onRemoveContinueWatching: (Any?) -> Unit,
    onSeeAll: () -> Unit,
    userSubscriptionType: PackageType,
    composer: Composer,
    changed: Int,
) = W.callComposable(composer) {
    // The cast is unchecked, so a flow of another state type fails only when a value is read from
    // it, not here.
    showContinueWatchingOrContent(
        viewStateFlow as StateFlow<ContainerViewState>, onItemClick, onItemSelected, onRemoveContinueWatching, onSeeAll,
        userSubscriptionType,
    )
}
