package app.subscription

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.subscription.ui.renderPackageCard
import app.subscription.ui.CurrentPlanBanner
import androidx.compose.foundation.layout.Box
import app.ui.compose.LocalAppColors
import app1001.common.domain.model.cms.Option
import app1001.common.domain.model.subscription.PackageType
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
import app.di.firebaseTracker
import app.voucher.ActivateVoucher
import app.voucher.VoucherViewModel
import app.voucher.trackContactUs
import events.SubscriptionEventHandler
import subscription.SubscriptionViewModel

/**
 * The plans screen. Its view model (from the app's DI) tracks open_plans_page and verifies the
 * store's purchases with the server; once the payment status is known the purchase is done.
 * Each plan of the configuration is drawn as its package's card (renderPackageCard), the user's
 * current package marked; a tap on a plan buys it in the store (SubscriptionViewModel.onPlanSelected).
 */
@Composable
fun SubscriptionScreen(
    onClose: () -> Unit,
    openLegalPage: (String) -> Unit,
    openPrivacyPage: () -> Unit,
    onPurchaseDone: () -> Unit,
) {
    val component = (LocalContext.current.applicationContext as AppContext).component
    val viewModel: SubscriptionViewModel = viewModel(factory = component.viewModelFactory)
    val state by viewModel.state.collectAsState()
    val current by viewModel.activeSubscriptionFetcher.packageTypeFlow.collectAsState(PackageType.Free)
    BackHandler { onClose() }
    LaunchedEffect(Unit) { viewModel.activeSubscriptionFetcher.refreshSubscription() }
    LaunchedEffect(state.showSubscriptionPaymentStatus) {
        if (state.showSubscriptionPaymentStatus) onPurchaseDone()
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).testTag("subscription_screen")) {
        state.subscriptionOptions?.plans.orEmpty().forEach { plans ->
            plans.options.forEach { option ->
                PlanItem(option, state.baseImageUrl.orEmpty(), current) { viewModel.onPlanSelected(option) }
            }
        }
    }
}

/** The package a plan buys, read from its plan id ("ultimate_monthly" is Ultimate); Free when it names none. */
private fun packageTypeOf(option: Option): PackageType =
    listOf(PackageType.Entertainment, PackageType.Sport, PackageType.Ultimate)
        .firstOrNull { option.planId.orEmpty().contains(PackageType.packageName(it.code), ignoreCase = true) } ?: PackageType.Free

/** One plan: its package's card, its title and price, "Current plan" on the user's package; a tap chooses it. */
@Composable
private fun PlanItem(option: Option, baseImageUrl: String, current: PackageType, onClick: () -> Unit) {
    val packageType = packageTypeOf(option)
    val colors = LocalAppColors.current
    Column(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp).testTag("plan_${option.planId}"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        renderPackageCard(packageType, baseImageUrl, null, currentComposer, 0)
        Text(listOfNotNull(option.optionTitle, option.price?.let { "${it.currency} ${it.amount}".trim() }).joinToString(" · "),
            color = colors.textPrimary)
        if (packageType != PackageType.Free && packageType == current) {
            Text(stringResource(R.string.plan_current), color = colors.accent, modifier = Modifier.testTag("current_plan"))
        }
    }
}

/**
 * The voucher screen (app.voucher.VoucherScreen) over its view model: a code is redeemed through
 * ActivateVoucher; Done after a redeemed voucher hands over to [onVoucherRedeemed], otherwise back
 * closes the screen. Both legal links open the privacy page; contact-us is tracked.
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
    app.voucher.VoucherScreen(
        state,
        { code -> viewModel.onActivateVoucher(ActivateVoucher(code)) },
        { if (viewModel.state.value.isSuccess) onVoucherRedeemed() else onClose() },
        { firebaseTracker().trackEvent(trackContactUs) },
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
