package app.data

import kotlinx.coroutines.flow.Flow

/** Changes of the viewer's content (watch progress, favourites) as they happen: [source]. */
class DataHolder(val source: Flow<Any?>)
