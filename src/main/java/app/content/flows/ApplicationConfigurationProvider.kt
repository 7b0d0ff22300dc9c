package app.content.flows

import app.control.AppSettings
import app1001.common.domain.model.cms.ApplicationConfiguration

/** The application configuration last loaded (the stored one until a load completes). */
class ApplicationConfigurationProvider(private val settings: AppSettings) {
    operator fun invoke(): ApplicationConfiguration = settings.storeFlow.value

    /** The same, as the container view models read it. */
    fun get(): ApplicationConfiguration = invoke()

    fun config(): ApplicationConfiguration = invoke()
}
