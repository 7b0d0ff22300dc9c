/*
 * Syncs the user block for the given reason, then resets state and reloads configuration, in that
 * order.
 */
package app.activation

internal suspend fun MainViewModel.syncActivation(appSyncReason: String) {
    kntUserRepository.syncBlock(appSyncReason)

    resetStateUseCase()

    loadConfiguration()
}
