package subscription

import app.subscription.ManageSubscriptionViewModel
import app.subscription.ManageSubscriptionViewState
import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.flow.StateFlow

/** The manage-subscription screen's state as ScreenLambda kind 14 reads it: the view model's state. */
typealias ManageSubscriptionState = ManageSubscriptionViewState

/** The user's plan (the package type the state holds). */
val ManageSubscriptionViewState.plan: PackageType get() = userSubscriptionType

fun PackageType.isFree(): Boolean = this == PackageType.Free

/** The view model's state, as the screen's body collects it. */
fun ManageSubscriptionViewModel.uiState(): StateFlow<ManageSubscriptionViewState> = viewState
