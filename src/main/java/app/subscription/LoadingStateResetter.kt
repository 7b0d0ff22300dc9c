/*
 * Connects the billing manager, then puts the view state back into loading.
 */
package app.subscription

import kotlinx.coroutines.flow.update

internal suspend fun resetLoadingState(viewModel: ManageSubscriptionViewModel){
    viewModel.billingManager.connect()
    viewModel.viewState.update { it.copy(isLoading = true) }
}
