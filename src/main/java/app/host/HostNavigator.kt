package app.host

/** The app's navigator, under the name the sign-in body hands its dismiss action. */
typealias HostNavigator = navigation.AppNavigator
