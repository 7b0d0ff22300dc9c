// Bridge: R8's name (navhost.NavHandle) for the app's navigator (navigation.AppNavigator), which the screens' bodies
// navigate with.
package navhost

typealias NavHandle = navigation.AppNavigator
