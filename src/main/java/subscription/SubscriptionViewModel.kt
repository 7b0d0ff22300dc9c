package subscription

import A3.AdRepository
import A3.ApplicationConfigurationProvider
import A3.CombinedFlow
import A3.ContentRepository
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import l4.ViewModel
import app.di.AppContext
import q3.AppSettings
import qc.BillingManager
import u3.UserAuthDataSource
import w6.Analytics

class SubscriptionViewModel(
    userAuthDataSource: UserAuthDataSource,
    val subscriptionVerifier: AdRepository,
    val activeSubscriptionFetcher: AdRepository,
    applicationConfigurationProvider: ApplicationConfigurationProvider,
    contentRepository:  ContentRepository,
    applicationContext: AppContext,
    applicationConfigurationDataSource: AppSettings,
) : ViewModel() {

    /**
     * Public and mutable so the package's extension functions can update it; state exposes it
     * read-only.
     */
    val stateFlow = MutableStateFlow(SubscriptionViewState.INITIAL)
    override val state: StateFlow<SubscriptionViewState> get() = stateFlow
    /**
     * Built under the shared lock so concurrent view models don't construct a billing manager at
     * once.
     */
    private val billingManager = synchronized(BillingManager.lock) { BillingManager(applicationContext) }

    init {
        // Tracked once for each view model created.
        Analytics.tracker().track(OpenPlansPageEvent)
        // Collection stops when viewModelScope is cancelled on clear.
        CombinedFlow(billingManager.events, this).launchIn(viewModelScope)
        stateFlow.update {
            it.copy(baseImageUrl = applicationConfigurationDataSource.getConfiguration().imageResizerServiceUrl)
        }
    }


    override fun onCleared() {
        // Releases the billing manager when this view model ends.
        billingManager.release()
    }
}
