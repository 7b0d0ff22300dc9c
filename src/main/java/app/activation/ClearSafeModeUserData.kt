/*
 * Clears the user's stored data through the view model's use case, and flags the clearing state
 * while it runs. Local components and user data are reset only on success.
 */
package app.activation

import kotlinx.coroutines.flow.update

public class ClearSafeModeUserData(
    public val viewModel: MainViewModel,
) {
    public suspend fun run() {
        val viewModel = this.viewModel
        // Set before the use case runs so observers see clearing in progress until one of the
        // branches below resets it.
        viewModel.userDataState.update { it.copy(isClearingUserData = true) }
        viewModel.clearUserDataUseCase.invoke()
            .onSuccess {
                viewModel.appComponents.clear()
                viewModel.userDataManager.clearUserData()
                viewModel.userDataState.update { it.copy(isClearingUserData = false, isUserDataCleared = true) }
            }
            .onFailure {
                // Failure ends the clearing state without setting the cleared flag, so the screen
                // never stays stuck in progress.
                viewModel.userDataState.update { it.copy(isClearingUserData = false, isUserDataCleared = false) }
            }
        // Runs after either outcome, so the safe mode check is relaunched whenever safe mode is
        // active.
        if (viewModel.safeModeState.value.activateSafeMode) {
            viewModel.launchSafeModeCheck()
        }
    }
}
