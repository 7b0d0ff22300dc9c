package app.subscription

import androidx.lifecycle.viewModelScope
import app.R
import app.base.BaseViewModel
import app.di.AppContext
import app.control.AppComponents
import app.di.FirebaseTracker
import app.network.NetworkMonitor
import app1001.common.domain.model.subscription.PackageType
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import qc.BillingManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking

class ManageSubscriptionViewModel(
    internal val subscriptionRepository: SubscriptionManager,
    internal val billingRepository: SubscriptionManager,
    internal val purchaseManager: SubscriptionManager,
    appComponents: AppComponents,
    private val analyticsTracker: FirebaseTracker,
    applicationContext: AppContext
) : BaseViewModel<ManageSubscriptionViewState>() {

    /**
     * Initial state assumes the free package and no subscription. The grace-period flag is read
     * synchronously so the first state is already correct, which blocks construction until that
     * flow emits.
     */
    val viewState: MutableStateFlow<ManageSubscriptionViewState> =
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

    override val mutableState get() = viewState

    /** The screen state as the screen's event handler updates it. */
    val mutableUiState get() = viewState

    /** The store's billing: its purchases feed the unacknowledged-purchase fields. */
    val billingManager = synchronized(BillingManager.lock) { BillingManager(applicationContext) }

    /**
     * Creation is serialized on the shared lock, and the monitor is stopped in onCleared.
     */
    val networkMonitor = synchronized(NetworkMonitor.lock) { NetworkMonitor(applicationContext) }

    val primaryCallback: () -> Unit = {}

    /** The ad shown to free users (the subscription read hands its URL to the state). */
    internal val adRepository = app.domain.AdRepository()

    val secondaryCallback: () -> Unit = {}

    init {
        // Keeps the flag current after the blocking first read, until viewModelScope is cancelled.
        appComponents.gracePeriodAlertHidden
            .onEach { hidden -> viewState.update { it.copy(isGracePeriodAlertHidden = hidden) } }
            .launchIn(viewModelScope)
        viewModelScope.launch {
            // subscription stays null until the repository emits.
            subscriptionRepository.getSubscription().collect { subscription ->
                viewState.update { it.copy(subscription = subscription) }
            }
        }
        // The store's purchases: an unacknowledged one waits for verification, none starts the
        // ISP grace-period check.
        viewModelScope.launch {
            billingManager.purchases.collect(SubscriptionFlowCollector(this@ManageSubscriptionViewModel, FlowCollector { }))
        }
    }

    /**
     * The screen's events: VerifyPurchase verifies the pending store purchase (loading until the
     * refresh that follows; nothing happens without one), Refresh reads the subscription again.
     */
    fun onEvent(event: SubscriptionEvent) {
        if (event == SubscriptionEvent.VerifyPurchase) {
            val purchase = viewState.value.pendingPurchase
            if (purchase != null) {
                viewState.update { it.copy(isLoading = true) }
                viewModelScope.launch { verifyPurchase(purchase) }
            }
        } else if (event == SubscriptionEvent.Refresh) {
            viewModelScope.launch { refresh() }
        }
    }

    /** Verifies a store purchase with the server, then refreshes. */
    suspend fun verifyPurchase(purchase: Purchase) = app.subscription.verifyPurchase(this, purchase)

    suspend fun refresh() = refreshSubscription(this)

    /** Hands a refresh's outcome to the screen as an effect. */
    fun onRefreshAction(action: Any) = sendEffect(action)

    override fun onCleared() {
        billingManager.release()
        networkMonitor.stop()
    }

}
