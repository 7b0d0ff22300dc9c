package app.observer

import app.cms.data.CmsRepository
import app.cms.data.loadApplicationConfiguration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Reloads the application configuration into the store (the next start reads it). */
class ApplicationStateManager(private val cmsRepository: CmsRepository, private val ioDispatcher: CoroutineDispatcher) {
    suspend fun refresh() {
        withContext(ioDispatcher) { loadApplicationConfiguration(cmsRepository) }
    }
}
