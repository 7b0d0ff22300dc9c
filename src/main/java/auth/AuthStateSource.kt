package auth

/** A state the detail routes are handed and read as Compose state: the user's package, the cast state. */
typealias AuthStateSource = kotlinx.coroutines.flow.StateFlow<*>
