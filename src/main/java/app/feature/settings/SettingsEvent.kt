package app.feature.settings

/** The settings events under the name the event dispatcher casts to (one family with ActionCallback's). */
typealias SettingsEvent = app.settings.SettingsEvent
