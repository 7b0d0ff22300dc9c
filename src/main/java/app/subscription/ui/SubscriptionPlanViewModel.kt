package app.subscription.ui

import androidx.lifecycle.viewModelScope
import app.alerts.SubscriptionAlertStore
import app.config.AppComponents
import app.config.AppSettings
import app.content.flows.AdRepository
import app.content.flows.TokenProvider
import app.template.TemplateViewModel
import app1001.common.domain.model.subscription.Subscription
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class SubscriptionPlanViewModel(
    private val subscriptionRepository: AdRepository,
    private val subscriptionFlow: SubscriptionAlertStore,
    private val pageDataSource: TokenProvider,
    private val analyticsTracker: TokenProvider,
    applicationConfigurationDataSource: AppSettings,
    appComponents: AppComponents
) : TemplateViewModel<SubscriptionPlanViewState, SubscriptionAction>() {

    /**
     * Initial icon and banner match what the mappers return for a null subscription. runBlocking
     * blocks the constructing thread until loadFlag returns.
     */
    private val state = MutableStateFlow(
        SubscriptionPlanViewState(
            subscription = null,
            baseImageUrl = "",
            gracePeriodStatus = null,
            isGracePeriodAlertHidden = runBlocking { appComponents.loadFlag() },
            iconRes = R.drawable.logo,
            bannerRes = R.drawable.ic_addon_banner
        )
    )
    override val uiState: StateFlow<SubscriptionPlanViewState> = state
    private val iconResProvider: (Subscription?) -> Int = IconResMapper
    private val bannerResProvider: (Subscription?) -> Int = BannerResMapper

    init {
        launchInViewModel { LoadSubscriptionEffect(this@SubscriptionPlanViewModel) }
        // baseImageUrl stays empty until this runs, which is after the load effect has been
        // launched.
        state.update {
            it.copy(baseImageUrl = applicationConfigurationDataSource.config.imageResizerServiceUrl)
        }
    }

    fun onAction(action: SubscriptionAction) {
        when (action) {
            is RefreshPlans -> viewModelScope.launch {
                // The store is told first; the local flag flips only after hideGracePeriodAlert
                // returns, and not at all if it throws.
                subscriptionFlow.hideGracePeriodAlert()
                state.update { it.copy(isGracePeriodAlertHidden = true) }
            }

            is IspRedirect -> launchInViewModel { IspRedirectEffect(this@SubscriptionPlanViewModel) }
        }
    }
}
