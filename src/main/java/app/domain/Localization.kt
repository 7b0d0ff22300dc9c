package app.domain

import app.control.AppSettings
import app.resources.StringResourceProvider
import kotlinx.coroutines.flow.first

/** Puts the dictionary of the last stored configuration in place until a fresh one loads. */
class Localization(private val appSettings: AppSettings, private val stringResourceProvider: StringResourceProvider) {
    suspend fun load() {
        val strings = appSettings.configuration.first().localization.strings
        if (stringResourceProvider.dictionary.isEmpty()) stringResourceProvider.dictionary = strings
    }
}
