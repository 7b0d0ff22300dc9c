package app.feature.container

/** The name a category's item shows: its title. */
val CategoryDataState.name: String get() = title
