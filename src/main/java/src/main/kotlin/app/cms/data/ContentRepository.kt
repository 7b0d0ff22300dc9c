package app.cms.data

import app.api.AccedoControlService
import app.api.LocaleClient
import app.cms.mapper.NavMenuDomainMapper
import app.cms.mapper.PageDomainMapper
import app.cms.mapper.ThemeMapper
import app.common.DispatcherContext
import app.control.AppComponents
import app.control.AppSettings
import app.control.serializer.ThemeDomain
import app.di.AppContext
import app.pages.PageLoader
import app.pages.PageMapMapper
import app.session.Session
import app.theme.ThemeSerializer
import app1001.common.domain.model.cms.ApplicationConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Repository for CMS page content.
 */
class ContentRepository(
    private val appContext: AppContext,
    private val ioDispatcher: DispatcherContext,
    private val accedoControlService: AccedoControlService,
    private val accedoOnePublishService: LocaleClient,
    private val accedoControlCmsService: PageLoader,
    private val applicationConfigurationDataSource: AppSettings,
    private val appConfigStore: AppComponents?,
    private val pageToDomainMapper: PageDomainMapper,
    private val navMenuToDomainMapper: NavMenuDomainMapper
) {

    /**
     * Until the data source emits, readers see ApplicationConfiguration.EMPTY rather than null.
     */
    private val configState = applicationConfigurationDataSource.configuration.stateIn(
        CoroutineScope(ioDispatcher + Sa.J_2.f()),
        Va.f0_2.b,
        ApplicationConfiguration.EMPTY
    )

    private suspend fun fetchApplicationConfiguration() = withContext(ioDispatcher) {
        runCatching { accedoControlService.getApplicationConfiguration() }
    }

    private suspend fun fetchSettings() = withContext(ioDispatcher) {
        runCatching { accedoControlService.getSettings() }
    }

    /**
     * Configuration is fetched before settings; if it fails, settings are never requested and the
     * returned failure carries that first exception. Both responses are dropped, so success only
     * means both calls completed.
     */
    suspend fun loadStartupData() = withContext(ioDispatcher) {
        runCatching {
            fetchApplicationConfiguration().getOrThrow()
            fetchSettings().getOrThrow()
            Unit
        }
    }

    suspend fun fetchPage(
        pageId: String,
        session: Session?
    ) = withContext(ioDispatcher) {
        // Errors from the loader come back as a failed Result rather than being thrown to the
        // caller.
        runCatching { accedoControlCmsService.getPage(pageId, session) }
    }

    suspend fun fetchNavMenu(
        pageId: String,
        session: Session?
    ) = withContext(ioDispatcher) {
        runCatching {
            navMenuToDomainMapper.map(accedoControlCmsService.getNavMenu(pageId, session))
        }
    }

    suspend fun fetchCollection(
        collectionId: String,
        session: Session?
    ) = withContext(ioDispatcher) {
        runCatching {
            accedoControlCmsService.loadCollection(collectionId, session = session)
        }
    }

    suspend fun loadPageMap(
        pageId: String,
        session: Session?
    ): Result<Map<String, Any?>> = withContext(ioDispatcher) {
        try {
            // LinkedHashMap keeps the mapper's entry order; a repeated key replaces the value but
            // keeps its first position.
            val pageMap = LinkedHashMap<String, Any?>()
            accedoOnePublishService.requestPageMap(pageId, session)
                .let { PageMapMapper.toMap(it) }
                .forEach(pageMap::put)
            Result.success(pageMap)
        } catch (e: Throwable) {
            // Log the failure and hand it back as the result
            try {
                // If logging itself throws, the logging error is returned in place of the original
                // failure.
                Timber.tag("runCatchingWithLog").e(e, "Error: %s", e.message)
                Result.failure(e)
            } catch (logError: Throwable) {
                Result.failure(logError)
            }
        }
    }

    suspend fun loadTheme(
        themeId: String,
        session: Session?
    ) = withContext(ioDispatcher) {
        val themeResult: Result<ThemeDomain> = try {
            val response = accedoControlCmsService.loadItem(themeId, arrayOf("theme"), session)
            Result.success(ThemeMapper.decode(ThemeSerializer, response))
        } catch (e: Throwable) {
            // Log the failure and hand it back as the result
            try {
                Timber.tag("runCatchingWithLog").e(e, "Error: %s", e.message)
                Result.failure(e)
            } catch (logError: Throwable) {
                Result.failure(logError)
            }
        }
        // A load or decode failure passes through unmapped, and an exception thrown by the mapper
        // becomes a failure instead of escaping.
        themeResult.mapCatching { pageToDomainMapper.map(it) }
    }
}
