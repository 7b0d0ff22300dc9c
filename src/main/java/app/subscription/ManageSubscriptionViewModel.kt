package app.subscription

import androidx.lifecycle.viewModelScope
import app.R
import app.base.BaseViewModel
import app.di.AppContext
import app.content.flows.AdRepository
import app.content.flows.TokenProvider
import app.di.AppComponents
import app.download.ui.ImageUrlBuilder
import app.network.NetworkMonitor
import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking

class ManageSubscriptionViewModel(
    private val subscriptionRepository: AdRepository,
    private val billingRepository: AdRepository,
    private val purchaseManager: TokenProvider,
    appComponents: AppComponents,
    private val analyticsTracker: ImageUrlBuilder,
    applicationContext: AppContext
) : BaseViewModel<ManageSubscriptionViewState>() {

    /**
     * Initial state assumes the free package and no subscription. The grace-period flag is read
     * synchronously so the first state is already correct, which blocks construction until that
     * flow emits.
     */
    override val viewState: MutableStateFlow<ManageSubscriptionViewState> =
        MutableStateFlow(
            ManageSubscriptionViewState(
                subscription = null,
                manageSubscriptionItems = emptyList(),
                subscriptionPackageCode = PackageType.Free.code,
                hasUnconfirmedSubscription = false,
                showSubscriptionRestoringDialog = false,
                unAcknowledgedPurchases = null,
                userSubscriptionType = PackageType.Free,
                gracePeriodStatus = null,
                isGracePeriodAlertHidden = runBlocking { appComponents.gracePeriodAlertHidden.first() },
                subscriptionExpiredDate = "",
                ispName = "",
                iconRes = R.drawable.flash_des,
                bannerRes = R.drawable.premium_alert
            )
        )

    /**
     * Creation is serialized on the shared lock, and the monitor is stopped in onCleared.
     */
    val networkMonitor = synchronized(NetworkMonitor.lock) { NetworkMonitor(applicationContext) }

    val primaryCallback: () -> Unit = {}

    val secondaryCallback: () -> Unit = {}

    init {
        // Keeps the flag current after the blocking first read, until viewModelScope is cancelled.
        appComponents.gracePeriodAlertHidden
            .onEach { hidden -> viewState.update { it.copy(isGracePeriodAlertHidden = hidden) } }
            .launchIn(viewModelScope)
        launch {
            // subscription stays null until the repository emits.
            subscriptionRepository.getSubscription().collect { subscription ->
                viewState.update { it.copy(subscription = subscription) }
            }
        }
    }

    override fun onCleared() {
        networkMonitor.stop()
    }

}
