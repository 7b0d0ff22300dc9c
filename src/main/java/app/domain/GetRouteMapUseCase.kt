/*
 * Loads the application configuration through loadApplicationConfiguration, moving onto the
 * injected dispatcher for the duration of the load.
 */
package app.domain

import app.cms.data.CmsRepository
import app.cms.data.loadApplicationConfiguration
import app1001.common.domain.model.cms.ApplicationConfiguration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Loads the application configuration (routes, menus, dictionary, flags) from the CMS. */
class GetRouteMapUseCase(private val cmsRepository: CmsRepository, private val ioDispatcher: CoroutineDispatcher) {
    /**
     * withContext suspends the caller until the load finishes on ioDispatcher; any exception from
     * the load reaches the caller.
     */
    suspend fun applicationConfiguration(): ApplicationConfiguration =
        withContext(ioDispatcher) { loadApplicationConfiguration(cmsRepository) }
}
