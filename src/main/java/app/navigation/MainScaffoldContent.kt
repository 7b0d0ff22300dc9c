package app.navigation

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.ViewModelStoreOwner
import app.activation.ActivationViewModel
import app.activation.MainEvent
import dialogs.AccountDialogLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import app.detail.content.ActionClickHandler
import app.dispatch.PackageScreenLambda
import app.activation.activateTod
import app.subscription.ui2.TodActivationDialogContent
import app1001.common.domain.model.isp.ISPActivationEffect
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavBackHandler
import androidx.navigation.compose.NavHost
import app.cast.CastDelegate
import app.common.PageEntry
import app.details.ui.ActionHandler
import app.di.EpisodeActions
import app.playback.ViewModelEventDispatcher
import app.settings.SettingsViewModel
import androidx.hilt.navigation.compose.hiltViewModel
import app1001.common.domain.model.AuthState
import app1001.common.domain.model.cms.SpecialPagesEntries
import app1001.common.domain.model.subscription.IspSubscriptionState
import app1001.common.domain.model.subscription.PackageType
import casterror.CastError
import com.google.android.exoplayer2.ExoPlayer
import app.connectivity.NetworkStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import navigation.AppNavigator

/**
 * The main scaffold's body: the NavHost of the navigator's controller with every screen of
 * appNavGraph registered, opened on the main pages' graph ("navigation_destination", which starts
 * at the starting menu's route), inside the scaffold's padding. Events of the screens go to the
 * activation view model through eventFlow; the account dialog and login flags live here.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class MainScaffoldContent(
    val navigationController: AppNavigator,
    val connectionState: NetworkStatus,
    val useSystemDarkMode: Boolean,
    val enableAutoLighting: Boolean,
    val autoLightingDelay: Long,
    val castError: CastError,
    val apiClientLiveFlow: EpisodeActions?,
    val eventFlow: ViewModelEventDispatcher?,
    val startingNavigationMenu: PageEntry,
    val navigationMenus: List<PageEntry>,
    val subNavigationRoutes: List<SubNavigationItem>,
    val castController: CastDelegate?,
    val hostActions: EpisodeActions?,
    val hideNeutralSpace: Boolean,
    val userSubscriptionTypeFlow: StateFlow<*>,
    val ispSubscriptionFlow: StateFlow<*>,
    val enablePlaybackQueueNotifications: Boolean,
    val connectionLifeCycleObserver: ViewModelEventDispatcher?,
    val exoPlayer: ExoPlayer?,
    val authStateFlow: StateFlow<*>,
    val localeCode: String,
    val specialPagesEntries: SpecialPagesEntries,
    val safeModeActivationStateFlow: StateFlow<*>,
    val visibleMenus: State<*>,
    val authCheck: State<*>,
    val userSubscriptionType: State<*>,
    val dialogState: MutableState<Any?>,
    val ispSubscription: State<*>,
    val context: Context,
    val safeModeActivationState: State<*>,
) : (PaddingValues, Composer, Int) -> Unit {

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) =
        W.callComposable(composer) { Content(padding) }

    @Composable
    private fun Content(padding: PaddingValues) {
        val sessionState = authStateFlow.collectAsState() as State<AuthState?>
        val loggedIn = authCheck.value as Boolean
        val accountDialog = remember { mutableStateOf(false) }
        val loginState = remember(loggedIn) { mutableStateOf(loggedIn) }
        val voucherState = remember { mutableStateOf<String?>(null) }
        val onEvent: (Any) -> Unit = { event -> eventFlow?.invoke(event) }
        // The settings page shows the settings view model's state (the user's phone, e-mail, plan).
        val settings: SettingsViewModel = hiltViewModel()
        NavBackHandler(navigationController.navController)
        ProceedToLoginDialog(accountDialog, loggedIn)
        IspOfferDialog()
        TodActivationDialog()
        NavHost(
            navigationController.navController,
            startDestination = "navigation_destination",
            modifier = Modifier.padding(padding),
        ) {
            appNavGraph(
                startEntry = startingNavigationMenu,
                pageEntries = navigationMenus,
                routeEntries = subNavigationRoutes,
                navigator = navigationController,
                castController = castController!!,
                sessionState = sessionState,
                isPremium = userSubscriptionType.value != PackageType.Free,
                userSubscriptionTypeFlow = userSubscriptionTypeFlow as Flow<PackageType>,
                superCellSubscriptionFlow = (ispSubscriptionFlow as Flow<IspSubscriptionState>).map { it.isEligibleIspPremium },
                isLoggedIn = loggedIn,
                onLanguageChange = { code -> connectionLifeCycleObserver?.invoke(code) },
                onUpPress = { navigationController.upPress() },
                authStateFlow = authStateFlow.map { (it as AuthState?)?.isLoggedIn() == true },
                languageCode = localeCode,
                specialPagesEntries = specialPagesEntries,
                settingsStateFlow = settings.uiState,
                onEvent = onEvent,
                dialogState = accountDialog,
                loginState = loginState,
                userSubscriptionType = userSubscriptionType as State<PackageType>,
                voucherState = voucherState,
            )
        }
        // A first launch (free package, network, onboarding not seen) goes on to the graph's "on_boarding".
        val activation: ActivationViewModel = hiltViewModel(context as ViewModelStoreOwner)
        val startWithOnboardingFlow = activation.mutableState.collectAsState().value.startWithOnboardingFlow
        LaunchedEffect(startWithOnboardingFlow) { OnBoardingSetup(startWithOnboardingFlow, navigationController)(this) }
    }

    /**
     * The proceed-to-login dialog while the activation view model asks for it (free content a
     * signed-out user plays or watches for free, or the graph's [accountDialog] raised signed out): log in / sign up goes on to sign-in (the route the view model sends),
     * close and cancel dismiss it.
     */
    @Composable
    private fun ProceedToLoginDialog(accountDialog: MutableState<Boolean>, loggedIn: Boolean) {
        val activation: ActivationViewModel = hiltViewModel(context as ViewModelStoreOwner)
        val state by activation.mutableState.collectAsState()
        LaunchedEffect(accountDialog.value) {
            if (accountDialog.value && !loggedIn) activation.onEvent(MainEvent.ProceedToLoginDialogChanged(true, false))
            accountDialog.value = false
        }
        LaunchedEffect(activation) { activation.loginRoutes.collect { route -> navigationController.push(route, false) } }
        if (!state.showProceedToLoginDialog) return
        val dismiss = { activation.onEvent(MainEvent.ProceedToLoginDialogChanged(false, state.backToContentDetails)) }
        Dialog(onDismissRequest = dismiss) {
            AccountDialogLambda({ activation.onEvent(MainEvent.ProceedToLogin(state.assetId, state.backToContentDetails)) }, dismiss, 5)
                .invoke(currentComposer, 0)
        }
    }

    /**
     * The ISP offer dialog while the eligibility check asks for it (the first commit's
     * PackageScreenLambda, kind 1): an eligible user claims the package in the subscription flow, the
     * others go on to their ISP's page (the prompt's click handler); remind-me-later and close hide it.
     */
    @Composable
    private fun IspOfferDialog() {
        val isp = ispSubscription.value as? IspSubscriptionState
        if (isp == null || !isp.showIspDialog) return
        val activation: ActivationViewModel = hiltViewModel(context as ViewModelStoreOwner)
        val dispatcher = remember(activation) {
            ViewModelEventDispatcher(1, activation, ActivationViewModel::class.java, "onEvent", "onEvent(Lapp/activation/UiEvent;)V", 0, 6)
        }
        val ispState = remember(isp) { mutableStateOf(isp) }
        val packageState = remember(isp) { mutableStateOf(isp.packageType) }
        val signedIn = rememberUpdatedState(authCheck.value as Boolean)
        val handler = ActionClickHandler(3, navigationController, dispatcher, context, ispState, signedIn, packageState)
        // The dialog's body holds its confirm action as a compiled lambda (kotlin.jvm.internal.Lambda).
        val onConfirm = object : Lambda<Unit>(0), () -> Unit { override fun invoke() = handler() }
        val onRemindLater = { dispatcher(MainEvent.DismissIspSubscriptionDialog); Unit }
        val onClose = { dispatcher(MainEvent.ExitIspDialog); dispatcher(MainEvent.DismissIspSubscriptionDialog); Unit }
        Dialog(onDismissRequest = onClose) {
            PackageScreenLambda(isp.isEligibleIspPremium, isp.packageType, isp.operatorCode, onConfirm, onRemindLater, onClose)
                .invoke(currentComposer, 0)
        }
    }

    /**
     * The TOD activation dialog while the activation view model asks for it (a TOD title's watch
     * action): watch activates the user's TOD access and, once it is active, closes the dialog and
     * opens the title on TOD; cancel and close dismiss it.
     */
    @Composable
    private fun TodActivationDialog() {
        val activation: ActivationViewModel = hiltViewModel(context as ViewModelStoreOwner)
        val state by activation.ispActivationState.collectAsState()
        LaunchedEffect(activation) {
            for (effect in activation.effects) if (effect == ISPActivationEffect.OnTodActivationSuccess) {
                val url = activation.ispActivationState.value.providerUrl
                activation.onEvent(MainEvent.ResetIspActivation)
                url?.let { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
            }
        }
        if (!state.showTodActivationDialog) return
        val close = { activation.onEvent(MainEvent.TodActivationDismissed) }
        Dialog(onDismissRequest = close) {
            TodActivationDialogContent(
                onWatch = { activation.viewModelScope.launch { activation.activateTod() } },
                isLoading = state.loading,
                onCancel = { activation.onEvent(MainEvent.TodAccessCancelled) },
                onClose = close,
            )
        }
    }
}
