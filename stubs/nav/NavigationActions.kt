// Bridge: R8's name (nav.NavigationActions) for the app's navigator (navigation.AppNavigator), which the screens' bodies
// navigate with.
package nav

typealias NavigationActions = navigation.AppNavigator
