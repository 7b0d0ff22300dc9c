package app.page

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.di.AppContext
import app.page.ui.EntitledPageUpdater
import app.ui.compose.LocalAppColors
import app.ui.container.ContainersViewModel
import app1001.common.domain.model.Asset
import app1001.common.domain.model.AuthState
import app1001.common.domain.model.account.User
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.cms.Page
import kotlinx.coroutines.flow.Flow

/**
 * A CMS page ("page/{pageId}", Home first): as PageScreenContent, the page is kept in a state seeded
 * once with [page], and once the user is logged in the page's entitled page replaces it
 * (EntitledPageUpdater); the page's containers load through its ContainersViewModel from the DI.
 * The containers' first-commit screen (ContainerScreen and its sections and cards) is not in the
 * build yet, so the page shows its title meanwhile.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun PageScreen(
    authStateFlow: Flow<Boolean>,
    navigateToDetail: (Asset) -> Unit,
    playAsset: (Asset) -> Unit,
    onUpPress: () -> Unit,
    navigateToSeeAll: (Container) -> Unit,
    isLoggedIn: Boolean,
    onPageEvent: (String) -> Unit,
    openRoute: (String) -> Unit,
    openSubscription: () -> Unit,
    page: Page,
) {
    val pageState = remember { mutableStateOf<Any?>(page) }
    val loggedIn by authStateFlow.collectAsState(isLoggedIn)
    // The updater reads the auth state only for whether someone is logged in.
    val authState = remember { mutableStateOf<Any?>(AuthState.Anonymous) }
    authState.value = if (loggedIn) AuthState.LoggedIn(User()) else AuthState.Anonymous
    LaunchedEffect(authState.value, page, block = EntitledPageUpdater(page, authState, pageState, null))

    val current = pageState.value as Page
    val component = (LocalContext.current.applicationContext as AppContext).component
    val viewModel: ContainersViewModel = viewModel(
        key = "page/${current.id}",
        factory = viewModelFactory { initializer { component.module.containersViewModel(current.containerList) } },
    )
    Box(Modifier.fillMaxSize().testTag("page_${current.id}"), contentAlignment = Alignment.Center) {
        Text(current.title, style = MaterialTheme.typography.h5, color = LocalAppColors.current.onBackground)
    }
}
