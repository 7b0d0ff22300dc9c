package onboarding

import app.welcome.WelcomeViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** What the welcome screen draws from its view model: the welcome holds no changing state of its own. */
data object OnBoardingState

private val welcomeState: StateFlow<OnBoardingState> = MutableStateFlow(OnBoardingState).asStateFlow()

/** The welcome view model's state, as the welcome screen's body collects it. */
@Suppress("UnusedReceiverParameter")
fun WelcomeViewModel.uiState(): StateFlow<OnBoardingState> = welcomeState
