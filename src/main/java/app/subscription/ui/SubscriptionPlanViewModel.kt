/*
 * Holds the plan screen's state and turns user actions into work. The initial state has
 * placeholder resources, a grace-period flag read by blocking on a stored flag, and the image base
 * URL taken from the current app settings. Loading the subscription is handed to an effect
 * launched at init, which receives this view model. Actions either hide the grace-period alert,
 * writing the store before the state, or launch the ISP redirect effect.
 */
package app.subscription.ui

import androidx.lifecycle.viewModelScope
import app.R
import app.control.AppComponents
import app.control.AppComponents as SubscriptionAlertStore
import app.control.AppSettings
import app.subscription.SubscriptionManager
import app.content.flows.TokenProvider
import app.template.TemplateViewModel
import app1001.common.domain.model.subscription.Subscription
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * subscriptionRepository and analyticsTracker have the same type, and subscriptionFlow is an
 * AppComponents under an import alias.
 */
class SubscriptionPlanViewModel(
    private val subscriptionRepository: SubscriptionManager,
    private val subscriptionFlow: SubscriptionAlertStore,
    private val pageDataSource: TokenProvider,
    internal val analyticsTracker: SubscriptionManager,
    applicationConfigurationDataSource: AppSettings,
    appComponents: AppComponents
) : TemplateViewModel<SubscriptionPlanViewState, SubscriptionAction>() {

    internal val _state = MutableStateFlow(
        SubscriptionPlanViewState(
            subscription = null,
            baseImageUrl = "",
            gracePeriodStatus = null,
            isGracePeriodAlertHidden = runBlocking { appComponents.loadFlag() },
            iconRes = R.drawable.logo,
            bannerRes = R.drawable.ic_addon_banner
        )
    )
    override val uiState: StateFlow<SubscriptionPlanViewState> = _state
    /**
     * The icon and bannerRes providers are the mapper objects themselves, exposed as plain
     * functions.
     */
    internal val iconResProvider: (Subscription?) -> Int = IconResMapper
    internal val bannerResProvider: (Subscription?) -> Int = BannerResMapper
    /**
     * Both use cases wrap the same subscriptionRepository instance.
     */
    internal val getActiveSubscriptionUseCase = GetActiveSubscriptionUseCase(subscriptionRepository)
    internal val ispRedirectUseCase = IspRedirectUseCase(subscriptionRepository)

    init {
        launchInViewModel { LoadSubscriptionEffect(this@SubscriptionPlanViewModel) }
        // The settings flow is read once through .value, so later changes to the resizer URL do
        // not reach this state.
        _state.update {
            it.copy(baseImageUrl = applicationConfigurationDataSource.storeFlow.value.imageResizerServiceUrl)
        }
    }

    fun onAction(action: SubscriptionAction) {
        when (action) {
            is RefreshPlans -> viewModelScope.launch {
                // The store write finishes before the state flag flips, so the UI hides the alert
                // only after the store has recorded it.
                subscriptionFlow.hideGracePeriodAlert()
                _state.update { it.copy(isGracePeriodAlertHidden = true) }
            }

            is IspRedirect -> launchInViewModel { IspRedirectEffect(this@SubscriptionPlanViewModel) }
        }
    }
}
