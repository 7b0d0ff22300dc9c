package settings

import app1001.common.domain.model.cms.ApplicationConfiguration

/**
 * The app's settings as the mappers read them: the site settings of the application
 * configuration currently in force.
 */
fun interface AppSettings {
    fun provideSiteSettings(): ApplicationConfiguration
}
