package app.navigation

/** A navigation callback of a screen's button, under the name the sign-in body takes it by. */
typealias NavigationAction = app.navactions.NavigationAction
