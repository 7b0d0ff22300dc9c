package shared

import sources.SourceRepository

/** The main activity's source mapper over the app's [repository] (the injector builds it as kind 0). */
class SourceMapper(private val repository: SourceRepository, private val kind: Int)
