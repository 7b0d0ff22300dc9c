package app.observer

import app.cms.data.CmsRepository
import app.cms.data.loadApplicationConfiguration
import app1001.common.domain.model.cms.ApplicationConfiguration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Reloads the application configuration into the store (the next start reads it) and returns it. */
class ApplicationStateManager(private val cmsRepository: CmsRepository, private val ioDispatcher: CoroutineDispatcher) {
    suspend fun refresh() {
        loadApplicationConfiguration()
    }

    suspend fun loadApplicationConfiguration(): ApplicationConfiguration =
        withContext(ioDispatcher) { loadApplicationConfiguration(cmsRepository) }
}
