package serialization

import app.pages.SettingsInitializer
import kotlinx.serialization.json.Json

/** The JSON format the CMS loaders decode with (settings of [SettingsInitializer]). */
val json = Json(builderAction = SettingsInitializer())
