// Bridge: R8's name (navigation.MainNavigator) for the app's navigator (navigation.AppNavigator), which the screens' bodies
// navigate with.
package navigation

typealias MainNavigator = navigation.AppNavigator
