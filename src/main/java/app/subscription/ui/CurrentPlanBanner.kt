package app.subscription.ui

import actions.ActionCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.di.AppContext
import app1001.common.domain.model.isp.GracePeriodStatus
import callbacks.GCallbacks

/**
 * The current plan's banner over the plan view model of the DI: the package's card (a tap opens the
 * plans, [openPackages]), the grace-period alert until it is hidden, and for an ISP plan past its
 * grace period the renew button (ActionCallback kind 2). Renewing asks the gateway where the ISP
 * renews, and the link opens through CollectIspLaunchEffect (ContainerEffectHandler kind 17).
 */
@Composable
fun CurrentPlanBanner(openPackages: () -> Unit) {
    val component = (LocalContext.current.applicationContext as AppContext).component
    val plan: SubscriptionPlanViewModel = viewModel(factory = component.viewModelFactory)
    val state = plan.uiState.collectAsState()
    val context = LocalContext.current
    LaunchedEffect(plan) { CollectIspLaunchEffect(plan, context) }
    val value = state.value
    val subscription = value.subscription ?: return
    @Suppress("UNCHECKED_CAST")
    SubscriptionBanner(
        subscription, value.bannerRes, value.iconRes, value.gracePeriodStatus is GracePeriodStatus.ExpiredGracePeriod,
        value.gracePeriodStatus.takeUnless { value.isGracePeriodAlertHidden },
        ActionCallback { app.navigation.ActionCallback(2, plan, state as MutableState<SubscriptionPlanViewState>)() },
        GCallbacks { plan.onAction(IspRedirect) },
    ) { openPackages() }
}
