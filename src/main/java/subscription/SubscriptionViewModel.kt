/*
 * Holds the subscription screen's state in a mutable flow that this package's extension functions
 * update, with a read-only view for observers. On creation it tracks the plans-page event, starts
 * collecting billing events through CombinedFlow, and seeds the image URL and plan options. The
 * billing manager is released when the view model is cleared.
 */
package subscription

import app.cms.data.ContentRepository
import app.content.flows.ApplicationConfigurationProvider
import app.subscription.SubscriptionManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import androidx.lifecycle.ViewModel
import app.di.AppContext
import app.control.AppSettings
import app.di.firebaseTracker
import app.domain.UserRepository
import qc.BillingManager
import app1001.common.domain.model.cms.Option

class SubscriptionViewModel(
    userAuthDataSource: UserRepository,
    val subscriptionVerifier: SubscriptionManager,
    val activeSubscriptionFetcher: SubscriptionManager,
    applicationConfigurationProvider: ApplicationConfigurationProvider,
    contentRepository:  ContentRepository,
    applicationContext: AppContext,
    applicationConfigurationDataSource: AppSettings,
) : ViewModel() {

    val stateFlow = MutableStateFlow(SubscriptionViewState.INITIAL)
    /**
     * This is the same object as stateFlow, typed read-only so observers cannot write.
     */
    val state: StateFlow<SubscriptionViewState> get() = stateFlow
    /**
     * Construction holds BillingManager.lock, so view models built on different threads create
     * their managers one at a time.
     */
    private val billingManager = synchronized(BillingManager.lock) { BillingManager(applicationContext) }

    init {
        firebaseTracker().trackEvent(OpenPlansPageEvent)
        CombinedFlow(billingManager.events, this).launchIn(viewModelScope)
        stateFlow.update {
            // The settings store's current value is read once; later changes to the resizer URL do
            // not reach the state.
            it.copy(baseImageUrl = applicationConfigurationDataSource.storeFlow.value.imageResizerServiceUrl,
                subscriptionOptions = applicationConfigurationProvider().androidSubscriptionPlansScreenV3)
        }
    }


    /**
     * A plan chosen on the plans page: kept as the selected plan and bought in the store. A purchase
     * the store completes is verified as the store's purchases are (the stand-in store sells
     * nothing, so none comes of it).
     */
    fun onPlanSelected(plan: Option) {
        stateFlow.update { it.copy(selectedPlan = plan) }
        // A true purchase result starts one more collection of billing events alongside the one
        // from init.
        if (billingManager.purchase(plan.planId.orEmpty())) CombinedFlow(billingManager.events, this).launchIn(viewModelScope)
    }

    override fun onCleared() {
        billingManager.release()
    }
}
