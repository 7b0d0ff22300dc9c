package screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.detail.content.ContentComposables
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.di.AppContext
import app.ui.container.ContainerScreen
import app.ui.container.ContainersViewModel
import app.ui.container.OnFetchFromContainer
import app1001.common.domain.model.AuthState
import app1001.common.domain.model.cms.Page

/** A CMS page's content as PageScreenContent draws it, and the page's screen view. */
object AuthScreenRenderer {
    /**
     * The page's containers through its ContainersViewModel (from the DI, one per page) in the
     * first-commit ContainerScreen: a tile opens its details ([openAsset]), a section's see-all
     * its view-all list ([openSeeAll]), up runs [onUp]; a failed container loads again from its
     * start. Above them the page's top bar: the first commit's logo and search button
     * (ContentComposables.SearchIcon), which opens search ([openSearch]).
     */
    @Suppress("UNUSED_PARAMETER")
    fun PageContent(
        page: Page,
        openAsset: (Any?) -> Any?,
        playAsset: app.callbacks.ConsentCallback,
        onUp: () -> Unit,
        openSeeAll: (Any?) -> Any?,
        isLoggedIn: Boolean,
        openSearch: () -> Unit,
        openSignIn: () -> Any?,
        authState: AuthState,
        openPackages: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = W.callComposable(composer) {
        Column {
            Row(Modifier.fillMaxWidth().padding(8.dp), Arrangement.End, Alignment.CenterVertically) {
                ContentComposables(openSearch, true).SearchIcon(this)
            }
            Box(Modifier.weight(1f)) { PageContainers(page, openAsset, onUp, openSeeAll) }
        }
    }

    /** The page's screen view ([title], of class [screenClass]). */
    fun ScreenInfo(title: String, screenClass: String, composer: Composer, changed: Int) =
        Jc.ScreenTracking.TrackScreen(title, screenClass, composer, changed)
}

@Composable
private fun PageContainers(page: Page, openAsset: (Any?) -> Any?, onUp: () -> Unit, openSeeAll: (Any?) -> Any?) {
    val component = (LocalContext.current.applicationContext as AppContext).component
    val viewModel: ContainersViewModel = viewModel(
        key = "page/${page.id}",
        factory = viewModelFactory { initializer { component.module.containersViewModel(page.containerList) } },
    )
    Box(Modifier.fillMaxSize().testTag("page_${page.id}")) {
        ContainerScreen(
            staleProposal = viewModel,
            loadItems = { openSeeAll(it) },
            retry = { container -> viewModel.processEvent(OnFetchFromContainer(container, 0)) },
            selectTile = { openAsset(it) },
            dismiss = onUp,
        )
    }
}
