/*
 * Builds the composable body of a page screen from the padding it is given. It keeps a remembered
 * state seeded with the given page and collects the auth state. It renders the page content with
 * both, then reports screen info. Last it launches an effect that runs EntitledPageUpdater, which
 * may write a new page into that same remembered state and so trigger a new composition with the
 * entitled page.
 */
package app.page.ui

import auth.AuthStateSource
import runtime.ComposerEmpty
import runtime.ComposerEmptyMarker
import runtime.ComposerImpl
import runtime.ComposerUtils
import runtime.MutableStateHolder
import runtime.end
import runtime.startGroup
import androidx.compose.runtime.Composer
import app1001.common.domain.model.AuthState
import app1001.common.domain.model.cms.Page
import app.navigation.AssetSelectionLambda
import app.navigation.PackageSelection
import app.navigation.SearchNavigation
import app.navigation.SignInNavigation
import app.playback.ViewModelEventDispatcher
import form.UpAction as FormState
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import ui.PaddingValues
import arc.ArcSizeUtils
import screen.AuthScreenRenderer

class PageScreenContent(
    val authStore: AuthStateSource,
    val scope: ViewModelEventDispatcher,
    val route: AssetSelectionLambda,
    val modifier: FormState,
    val viewModel: ViewModelEventDispatcher,
    val isEnabled: Boolean,
    val callbacks: SearchNavigation,
    val layoutState: SignInNavigation,
    val eventHandler: PackageSelection,
    val page: Page
) : Lambda<Unit>(3), Function3<PaddingValues, Composer?, Int, Unit> {

    override fun invoke(it: PaddingValues, composer: Composer?, flags: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startGroup(-656682393)
        var remembered = composerImpl.rememberedValue()
        val empty = ComposerEmpty.marker
        val currentPage = page
        // The state is created only on the first composition, when the slot still holds the empty
        // marker. Later compositions reuse it, so a different page passed in afterwards does not
        // reset it.
        if (remembered == empty) {
            remembered = ComposerUtils.mutableStateOf(currentPage, ComposerEmptyMarker.equalityPolicy)
            composerImpl.updateRememberedValue(remembered)
        }
        val pageState = remembered as MutableStateHolder
        composerImpl.end(false)
        val authState = ArcSizeUtils.collectAsState(authStore, composerImpl)
        val value = pageState.value as Page
        val authValue = authState.value as AuthState
        // The changed flags merge the stability bits of Page and AuthState, with AuthState's
        // shifted left by 24.
        val changed = Page.`$stable` or (AuthState.`$stable` shl 24)
        val signIn = layoutState
        val packages = eventHandler
        val scopeHandler = scope
        val assetRoute = route
        val formModifier = modifier
        val model = viewModel
        val search = callbacks
        // The page shown here is the remembered state's value, not the page argument, so an
        // entitled page written by the effect takes its place.
        AuthScreenRenderer.PageContent(
            value,
            scopeHandler,
            assetRoute,
            formModifier,
            model,
            isEnabled,
            search,
            signIn,
            authValue,
            packages,
            composerImpl,
            changed
        )
        // The title comes from the page argument, not from the remembered state, and the name is
        // always "page".
        AuthScreenRenderer.ScreenInfo(currentPage.title, "page", composerImpl, 48)
        // The effect is keyed on the current auth value and the page, so logging in or out
        // restarts it and the entitled swap is checked again.
        ComposerUtils.launchedEffect(
            authState.value as AuthState,
            currentPage,
            EntitledPageUpdater(currentPage, authState, pageState, null),
            composerImpl
        )
    }
}
