package app.search

import kotlinx.coroutines.flow.Flow

/** A flow of search results, of which a collection may take only the first (FlowAdapter kind 3). */
interface SearchFlow : Flow<Any?>
