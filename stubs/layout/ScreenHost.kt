// Bridge: R8's name (layout.ScreenHost) for the app's navigator (navigation.AppNavigator), which the screens' bodies
// navigate with.
package layout

typealias ScreenHost = navigation.AppNavigator
