package app.settings

import androidx.lifecycle.viewModelScope
import app.auth.AuthStateHolder
import app.auth.local.LocalUserAuthDataSource
import app.common.ViewModel
import app.config.AppComponents
import app.config.AppSettings
import app.content.flows.AdRepository
import app.content.flows.CatalogClient
import app.content.flows.CombinedFlow
import app.content.flows.ContentFlows
import app.content.flows.SettingsRepository
import app1001.common.domain.model.AuthState
import app1001.common.domain.model.device.AppInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SettingsViewModel(
    contentFlows: ContentFlows,
    private val settingsRepository: SettingsRepository,
    private val subscriptionUseCase: CatalogClient,
    private val appConfig: AppComponents,
    private val subscriptionRepository: AdRepository,
    private val ioDispatcher: Za.d_2,
    applicationConfigurationDataSource: AppSettings,
    appInfo: AppInfo,
    localUserAuthDataSource: LocalUserAuthDataSource,
    authHolder: CatalogClient,
) : ViewModel() {
    private val loadingFlags = MutableStateFlow(LoadingFlags())
    private val loadingFlagsState = loadingFlags.asStateFlow()
    private val settingsState: MutableStateFlow<SettingsViewState>
    /**
     * These are public and mutable because runResendCountdown reads and writes them directly.
     */
    var countdownJob: Job? = null
    val countdownSeconds = MutableStateFlow(0)
    val resendEnabled = MutableStateFlow(false)


    init {
        // The cast throws ClassCastException unless delegate is an AuthStateHolder.
        // AuthState.Anonymous is the value until the first emission.
        val authState = (authHolder.delegate as AuthStateHolder).authStates.stateIn(viewModelScope, Va.f0_2.b, AuthState.Anonymous)
        // Seeded from locally stored phone, email and app version. The other fields keep their
        // defaults until updated.
        settingsState = MutableStateFlow(
            SettingsViewState(
                userPhoneNumber = localUserAuthDataSource.phoneNumber(),
                userEmail = localUserAuthDataSource.userEmail(),
                appVersion = appInfo.version,
            ),
        )
        // Both collections run until viewModelScope is cancelled.
        CombinedFlow(9, appConfig.updates, this).launchIn(viewModelScope)
        CombinedFlow(10, authState, this).launchIn(viewModelScope)
        launchInScope {
        }

        val imageResizerServiceUrl = applicationConfigurationDataSource.configuration().imageResizerServiceUrl
        // This runs after the initial state is built and replaces the empty default URL.
        settingsState.update { it.copy(baseImageUrl = imageResizerServiceUrl) }
    }

    override fun state(): StateFlow<SettingsViewState> = settingsState

    fun onEvent(event: SettingsEvent) {
        when (event) {
            is SettingsEvent.Refresh -> viewModelScope.launch {
            }

            is SettingsEvent.ViewTransformer -> {
                // Resets to 30 * 100 = 3000 only when no time is left. Otherwise the new job
                // resumes from the remaining value.
                if (countdownSeconds.value == 0) {
                    countdownSeconds.value = 30 * 100
                }
                // Cancelling first means only one job decrements countdownSeconds at a time.
                countdownJob?.cancel()
                countdownJob = viewModelScope.launch(ioDispatcher) { runResendCountdown(this@SettingsViewModel) }
            }

            is SettingsEvent.ContainerState -> viewModelScope.launch {
            }
        }
    }
}
