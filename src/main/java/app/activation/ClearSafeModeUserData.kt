package app.activation

import kotlinx.coroutines.flow.update

public class ClearSafeModeUserData(
    public val viewModel: MainViewModel,
) {
    public suspend fun run() {
        val viewModel = this.viewModel
        viewModel.userDataState.update { it.copy(isClearingUserData = true) }
        viewModel.clearUserDataUseCase.invoke()
            .onSuccess {
                viewModel.appComponents.clear()
                viewModel.userDataManager.clearUserData()
                viewModel.userDataState.update { it.copy(isClearingUserData = false, isUserDataCleared = true) }
            }
            .onFailure {
                // Failure also sets the cleared flag and ends the clearing state, so the screen
                // never stays stuck in progress.
                viewModel.userDataState.update { it.copy(isClearingUserData = false, isUserDataCleared = true) }
            }
        // Runs after clearing finishes, whether it succeeded or failed.
        if (viewModel.safeModeState.value.activateSafeMode) {
            viewModel.launchSafeModeCheck()
        }
    }
}
