package event

/** Load the application configuration. */
data object FetchAppConfig
