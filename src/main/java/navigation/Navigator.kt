package navigation

/** The app's navigator, under the name the deep-link effect's restart block uses. */
typealias Navigator = AppNavigator
