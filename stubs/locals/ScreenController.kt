// Bridge: R8's name (locals.ScreenController) for the app's navigator (navigation.AppNavigator), which the screens' bodies
// navigate with.
package locals

typealias ScreenController = navigation.AppNavigator
