package messages

/**
 * The app-wide message manager the main scaffold hands to its AppNavigator (one instance for the
 * process).
 */
object MessageManager
