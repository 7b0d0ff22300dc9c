// Bridge: R8's name (navigation.AuthNavigator) for the app's navigator (navigation.AppNavigator), which the screens' bodies
// navigate with.
package navigation

typealias AuthNavigator = navigation.AppNavigator
