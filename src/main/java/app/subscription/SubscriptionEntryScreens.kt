package app.subscription

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import app.subscription.ui.IspRedirect
import app.subscription.ui.RefreshPlans
import app.subscription.ui.SubscriptionPlanViewModel
import app.ui.content.ContentLambda
import app1001.common.domain.model.isp.GracePeriodStatus
import events.ScreenActions
import subscription.SubscriptionScreenEvent
import subscription.SubscriptionState
import androidx.compose.ui.res.stringResource
import app.R
import app.subscription.ui.renderPackageCard
import app.subscription.ui.CurrentPlanBanner
import app.ui.compose.LocalAppColors
import app1001.common.domain.model.cms.Option
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.viewmodel.compose.viewModel
import app.di.AppContext
import app.voucher.ActivateVoucher
import app.voucher.VoucherViewModel
import app.voucher.VoucherAnalyticsAction
import events.SubscriptionEventHandler
import subscription.SubscriptionViewModel

/**
 * The plans screen. Its view model (from the app's DI) tracks open_plans_page and verifies the
 * store's purchases with the server; once the payment status is known the purchase is done. The
 * page is the screen content's plans body: the user's package card and grace-period banner (from
 * SubscriptionPlanViewModel), the voucher card ([openVoucher]), the configuration's plans as their
 * packages' cards, the current package marked (a tap buys the plan in the store,
 * SubscriptionViewModel.onPlanSelected), and the grace dialog: renew goes through the ISP, a
 * dismiss hides the alert.
 */
@Composable
fun SubscriptionScreen(
    onClose: () -> Unit,
    openLegalPage: (String) -> Unit,
    openPrivacyPage: () -> Unit,
    onPurchaseDone: () -> Unit,
    openVoucher: () -> Unit = {},
) {
    val component = (LocalContext.current.applicationContext as AppContext).component
    val viewModel: SubscriptionViewModel = viewModel(factory = component.viewModelFactory)
    val planViewModel: SubscriptionPlanViewModel = viewModel(factory = component.viewModelFactory)
    val state by viewModel.state.collectAsState()
    val plan by planViewModel.uiState.collectAsState()
    BackHandler { onClose() }
    LaunchedEffect(Unit) { viewModel.activeSubscriptionFetcher.refreshSubscription() }
    LaunchedEffect(state.showSubscriptionPaymentStatus) {
        if (state.showSubscriptionPaymentStatus) onPurchaseDone()
    }
    val dialogVisible = remember { mutableStateOf<Any?>(false) }
    val plans = state.subscriptionOptions?.plans.orEmpty().flatMap { it.options }
    val status = plan.gracePeriodStatus
    val message = when (status) {
        null -> ""
        is GracePeriodStatus.BeforeExpiration -> stringResource(R.string.plan_benefits_expired_description_info, status.isp, status.daysLeft)
        is GracePeriodStatus.ActiveGracePeriod -> stringResource(R.string.plan_benefits_expired_description, status.daysLeft, status.isp)
        is GracePeriodStatus.ExpiredGracePeriod -> stringResource(R.string.plan_benefits_cancelled_description, status.isp)
    }
    val content = SubscriptionState(
        plan.iconRes, plan.bannerRes, plan.subscription, status, plan.isGracePeriodAlertHidden, message,
        plan.subscription?.endDate, plans.isNotEmpty(), plans,
    )
    val onEvent: (SubscriptionScreenEvent) -> Unit = { event ->
        dialogVisible.value = false
        when (event) {
            SubscriptionScreenEvent.OpenVoucher -> openVoucher()
            SubscriptionScreenEvent.Renew -> planViewModel.onAction(IspRedirect)
            SubscriptionScreenEvent.Later -> Unit
        }
    }
    val actions = object : ScreenActions {
        override fun selectOffer(option: Option) = viewModel.onPlanSelected(option)

        override fun dismissGraceDialog() = planViewModel.onAction(RefreshPlans)
    }
    Box(Modifier.fillMaxSize().testTag("subscription_screen")) {
        ContentLambda(content, onEvent, actions, dialogVisible, 8).invoke(currentComposer, 0)
    }
}

/**
 * The voucher screen (app.voucher.VoucherScreen) over its view model: a code is redeemed through
 * ActivateVoucher; Done after a redeemed voucher hands over to [onVoucherRedeemed], otherwise back
 * closes the screen. Both legal links open the privacy page; contact-us is tracked and opens the contact
 * prompt (VoucherAnalyticsAction).
 */
@Composable
fun VoucherScreen(
    onClose: () -> Unit,
    openLegalPage: (String) -> Unit,
    openPrivacyPage: () -> Unit,
    onPurchaseDone: () -> Unit,
    onVoucherRedeemed: () -> Unit,
) {
    val component = (LocalContext.current.applicationContext as AppContext).component
    val viewModel: VoucherViewModel = viewModel(factory = component.viewModelFactory)
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    val contactUs = VoucherAnalyticsAction(context, stringResource(R.string.contactUs), stringResource(R.string.help), stringResource(R.string.ContactAgent_), 0)
    app.voucher.VoucherScreen(
        state,
        { code -> viewModel.onActivateVoucher(ActivateVoucher(code)) },
        { if (viewModel.state.value.isSuccess) onVoucherRedeemed() else onClose() },
        contactUs,
        openPrivacyPage,
        onPurchaseDone,
    )
}

/**
 * A link to the plans: opens the subscription graph (or sign-in first) as soon as it is shown; shown
 * again (back from the plans), it goes back past the link instead of opening them once more.
 */
@Composable
fun SubscriptionDeepLinkScreen(openSubscription: () -> Unit) {
    val opened = rememberSaveable { mutableStateOf(false) }
    val back = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    LaunchedEffect(Unit) {
        if (opened.value) back?.onBackPressed() else { opened.value = true; openSubscription() }
    }
}

/**
 * The manage-subscription screen over its view model: the subscription is read again when the
 * screen opens; the package card opens the plans ([openPackages]); back leaves ([onBack]). Above it,
 * the current plan's banner.
 */
@Composable
fun ManageSubscriptionScreen(openPackages: () -> Unit, onBack: () -> Unit) {
    val component = (LocalContext.current.applicationContext as AppContext).component
    val viewModel: ManageSubscriptionViewModel = viewModel(factory = component.viewModelFactory)
    val state by viewModel.viewState.collectAsState()
    LaunchedEffect(Unit) { viewModel.onEvent(SubscriptionEvent.Refresh) }
    BackHandler { onBack() }
    // The current plan's banner over the screen (renewing an ISP plan opens the ISP's link).
    Column(Modifier.fillMaxSize()) {
        CurrentPlanBanner(openPackages)
        Box(Modifier.weight(1f)) {
            ManageSubscriptionScreen(state, SubscriptionEventHandler(viewModel::onEvent), null) { openPackages() }
        }
    }
}
