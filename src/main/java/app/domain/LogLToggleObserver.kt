/*
 * Returns the configuration currently held in AppSettings' storeFlow without suspending or waiting
 * for a fresh load.
 */
package app.domain

import app.control.AppSettings
import app1001.common.domain.model.cms.ApplicationConfiguration

/** The last application configuration stored. */
class LogLToggleObserver(private val appSettings: AppSettings) {
    fun currentConfiguration(): ApplicationConfiguration = appSettings.storeFlow.value
}
