/*
 * Holds the settings screen's state and turns screen events into repository calls. The init block
 * seeds SettingsViewState from local auth data and app info, starts CombinedFlow on the
 * configuration and on the filtered auth state, and copies the stored image resizer URL.
 * loadAccount fills or clears the contact and plan fields while loadingFlags marks work in
 * progress, and uiState merges the two flows for the screen. Sign-out and deletion report through
 * events, and the resend countdown runs as countdownJob, which runResendCountdown drives by
 * writing countdownSeconds and resendEnabled.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import app.auth.local.LocalUserAuthDataSource
import app.common.ViewModel
import app.control.AppSettings
import app.domain.UserRepository
import app.subscription.SubscriptionManager
import app.content.flows.CatalogClient
import app.content.flows.CombinedFlow
import app.content.flows.SettingsRepository
import app1001.common.domain.model.AuthState
import app1001.common.domain.model.cms.ApplicationConfiguration
import app1001.common.domain.model.device.AppInfo
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.Subscription
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SettingsViewModel(
    private val settingsRepository: SettingsRepository,
    private val subscriptionUseCase: CatalogClient,
    internal val appConfig: AppSettings,
    private val subscriptionRepository: SubscriptionManager,
    private val ioDispatcher: CoroutineDispatcher,
    applicationConfigurationDataSource: AppSettings,
    appInfo: AppInfo,
    localUserAuthDataSource: LocalUserAuthDataSource,
    private val authHolder: UserRepository,
) : ViewModel() {
    /**
     * Each operation has its own flag, set when it starts and cleared when it ends: logout for
     * sign-out, profile for loadAccount.
     */
    private val loadingFlags = MutableStateFlow(LoadingFlags())
    private val loadingFlagsState = loadingFlags.asStateFlow()
    private val settingsState: MutableStateFlow<SettingsViewState>
    /**
     * The running resend countdown; each ViewTransformer event cancels and replaces it, and
     * runResendCountdown cancels it when it finishes.
     */
    var countdownJob: Job? = null
    val countdownSeconds = MutableStateFlow(0)
    /**
     * Becomes true only when a countdown reaches exactly zero.
     */
    val resendEnabled = MutableStateFlow(false)


    init {
        // The user repository's auth state; AuthState.Anonymous is the value until the first emission.
        val authState = authHolder.authState.filterNotNull().stateIn(viewModelScope, SharingStarted.Eagerly, AuthState.Anonymous)
        // Contact details start from the local auth store; loadAccount later overwrites them from
        // the repository or blanks them.
        settingsState = MutableStateFlow(
            SettingsViewState(
                userPhoneNumber = localUserAuthDataSource.phoneNumber(),
                userEmail = localUserAuthDataSource.userEmail(),
                appVersion = appInfo.version,
            ),
        )
        // Both collectors run in viewModelScope, so they stop when the view model is cleared.
        CombinedFlow(9, appConfig.configuration, this).launchIn(viewModelScope)
        CombinedFlow(10, authState, this).launchIn(viewModelScope)
        launchInScope {
        }

        // A one-time read of the store's current value, not a subscription to it.
        val imageResizerServiceUrl = applicationConfigurationDataSource.storeFlow.value.imageResizerServiceUrl
        settingsState.update { it.copy(baseImageUrl = imageResizerServiceUrl) }
    }

    /**
     * Returns settingsState itself, whose isLoading is never set here; only uiState carries the
     * loading flag.
     */
    override fun state(): StateFlow<SettingsViewState> = settingsState

    fun onEvent(event: SettingsEvent) {
        when (event) {
            is SettingsEvent.Refresh -> viewModelScope.launch {
            }

            is SettingsEvent.ViewTransformer -> {
                // A countdown still in progress keeps its remaining value; only one at zero
                // restarts from 30 * 100 = 3000, three 1000 steps.
                if (countdownSeconds.value == 0) {
                    countdownSeconds.value = 30 * 100
                }
                // Cancelling first keeps two countdowns from both decrementing the same value.
                countdownJob?.cancel()
                countdownJob = viewModelScope.launch(ioDispatcher) { runResendCountdown(this@SettingsViewModel) }
            }

            is SettingsEvent.ContainerState -> viewModelScope.launch {
            }

            is SettingsEvent.Open -> viewModelScope.launch { loadAccount(authHolder.authState.value) }
        }
    }

    /** The screen's state: the settings, loading while any of their loads runs. */
    val uiState: StateFlow<SettingsViewState> = settingsState.combine(loadingFlagsState) { state, flags ->
        state.copy(isLoading = flags.any)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, settingsState.value)

    /**
     * The one extra slot lets a single emit complete without suspending while a collector is busy;
     * with no collector, the emission is dropped.
     */
    private val mutableEvents = MutableSharedFlow<SettingsUiEvent>(extraBufferCapacity = 1)

    /** One-off outcomes for the screen (signed out). */
    val events: SharedFlow<SettingsUiEvent> = mutableEvents

    /** The event dispatcher's entry (ids 4 and 24). */
    fun handleEvent(event: SettingsEvent) = onEvent(event)

    /**
     * The More page's and account settings' events: Logout, once confirmed, signs the user out here
     * and on the gateway; DeleteAccount deletes the account on the gateway first.
     */
    fun processEvent(event: app1001.common.feature.more_screen.SettingsEvent) {
        when (event) {
            app1001.common.feature.more_screen.SettingsEvent.Logout -> viewModelScope.launch {
                // The flag is cleared only after both sign-outs, so loading shows across the
                // gateway call and the local logout.
                loadingFlags.update { it.copy(logout = true) }
                // The user is signed out on the device even when the gateway cannot be reached.
                settingsRepository.logout().onFailure { error -> settingsState.update { it.copy(errorMessage = error.message) } }
                authHolder.logout()
                loadingFlags.update { it.copy(logout = false) }
                mutableEvents.emit(SettingsUiEvent.LoggedOut)
            }
            // A deleted account is signed out here too; one the gateway kept stays signed in.
            app1001.common.feature.more_screen.SettingsEvent.DeleteAccount -> viewModelScope.launch {
                // Deletion sets no loading flag, so uiState shows no loading while it runs.
                settingsRepository.deleteAccount()
                    .onSuccess { authHolder.logout(); mutableEvents.emit(SettingsUiEvent.LoggedOut) }
                    .onFailure { error -> settingsState.update { it.copy(errorMessage = error.message) } }
            }
        }
    }

    internal fun onConfiguration(configuration: ApplicationConfiguration) {
        // Replaces the base image URL copied in init with the configuration's value.
        settingsState.update { it.copy(baseImageUrl = configuration.imageResizerServiceUrl) }
    }

    /**
     * A LoggedIn state fetches the account, and any other state clears it.
     */
    internal suspend fun onAuthState(authState: AuthState) = loadAccount(authState)

    /** A signed-in user's phone, e-mail and plan from the gateway; a signed-out user has none. */
    private suspend fun loadAccount(authState: AuthState?) {
        // Any state other than LoggedIn, null included, blanks the contact and plan fields and
        // resets the type to Free without touching loadingFlags.
        if (authState !is AuthState.LoggedIn) {
            settingsState.update {
                it.copy(userPhoneNumber = "", userEmail = "", subscription = null, subscriptionEnDate = "", userSubscriptionType = PackageType.Free)
            }
            return
        }
        loadingFlags.update { it.copy(profile = true) }
        val profile = settingsRepository.loadProfile()
        // Both results are Result values, so one failing still lets the other's data apply; an
        // empty subscription list yields a default Subscription(), so a successful fetch always
        // sets a plan.
        val plan = subscriptionRepository.fetchActiveSubscription().map { it.subscriptions.firstOrNull() ?: Subscription() }
        settingsState.update { state ->
            var next = state.copy(errorMessage = (profile.exceptionOrNull() ?: plan.exceptionOrNull())?.message)
            // The profile is destructured by position: first component phone, second email.
            profile.onSuccess { (phone, email) -> next = next.copy(userPhoneNumber = phone, userEmail = email) }
            plan.onSuccess { subscription ->
                next = next.copy(
                    subscription = subscription,
                    subscriptionEnDate = subscription.endDate.orEmpty(),
                    userSubscriptionType = PackageType.valueFor(subscription.packageCode),
                )
            }
            next
        }
        // Cleared after the state update, so isLoading stays true until the new details are in.
        loadingFlags.update { it.copy(profile = false) }
    }
}
