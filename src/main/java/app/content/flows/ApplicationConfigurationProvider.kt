package app.content.flows

import app.control.AppSettings
import app1001.common.domain.model.cms.ApplicationConfiguration

/** The application configuration last loaded (the stored one until a load completes). */
class ApplicationConfigurationProvider(private val settings: AppSettings) {
    operator fun invoke(): ApplicationConfiguration = settings.storeFlow.value

    fun config(): ApplicationConfiguration = invoke()
}
