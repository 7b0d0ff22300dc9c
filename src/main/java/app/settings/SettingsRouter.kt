package app.settings

/** Opens a settings route (the route, and whether a single copy stays on top). */
typealias SettingsRouter = (String, Boolean) -> Unit
