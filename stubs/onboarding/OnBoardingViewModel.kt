// Bridge: R8's name (onboarding.OnBoardingViewModel) for the app's welcome view model (app.welcome.WelcomeViewModel,
// ViewModelEventDispatcher id 27); its effects are the routes it asks for (null: close the welcome).
package onboarding

import app.welcome.WelcomeViewModel
import kotlinx.coroutines.flow.Flow

typealias OnBoardingViewModel = WelcomeViewModel

val WelcomeViewModel.effects: Flow<String?> get() = navigation
