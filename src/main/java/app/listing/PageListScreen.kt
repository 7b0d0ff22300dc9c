package app.listing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.actions.ActionReference
import app.navactions.ContinueWatchingAction
import app.viewall.ViewAllScreenContent
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.flow.Flow

/**
 * A container's view-all list (PageListDestination's route): the first commit's view-all route
 * (ViewAllScreenContent, kind 0) for this back-stack entry. A live or continue-watching list's tile
 * goes to [onAssetClick], any other list's to [navigateToDetail]; [userSubscriptionTypeFlow] is the
 * graph's StateFlow of the user's package.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun PageListScreen(
    userSubscriptionTypeFlow: Flow<PackageType>,
    page: Page,
    upPress: () -> Unit,
    onAssetClick: (Asset) -> Unit,
    navigateToDetail: (Asset) -> Unit,
) {
    val entry = LocalViewModelStoreOwner.current as NavBackStackEntry
    val openDetail = ActionReference(1, navigateToDetail, Function1::class.java, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0, 0)
    ViewAllScreenContent(
        userSubscriptionTypeFlow, page, LocalSoftwareKeyboardController.current, ContinueWatchingAction(onAssetClick), openDetail, 0,
    ).invoke(entry, currentComposer, 0)
}
