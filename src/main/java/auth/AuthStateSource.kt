package auth

/**
 * A state a screen is handed and reads as Compose state: the session's auth state (the CMS page),
 * the user's package or the cast state (the detail routes).
 */
typealias AuthStateSource = kotlinx.coroutines.flow.StateFlow<*>
