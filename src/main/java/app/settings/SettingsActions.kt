package app.settings

/** The settings page's row actions: opens a route (and whether a single copy stays on top). */
typealias SettingsActions = (String, Boolean) -> Unit
