package shared

import sources.SourceRepository

/** The player's source adapter over the app's [repository] (the injector builds it as kind 2). */
class SourceAdapter(private val repository: SourceRepository, private val kind: Int)
