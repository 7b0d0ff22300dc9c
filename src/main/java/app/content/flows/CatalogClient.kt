package app.content.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * What catalog readers ask of the current profile: whether family-safe mode is on, read from the
 * profile's safe-mode state.
 */
class CatalogClient(private val safeModeFlow: Flow<Boolean>) {
    /** The current safe-mode value; a failed read is a failure, left to the caller to judge. */
    suspend fun isFamilySafeEnabled(): Result<Boolean> = runCatching { safeModeFlow.first() }
}
