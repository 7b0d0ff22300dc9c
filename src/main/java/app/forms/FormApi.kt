package app.forms

/** The navigator the sign-in forms go on with (the app's [navigation.AppNavigator]). */
typealias FormApi = navigation.AppNavigator
