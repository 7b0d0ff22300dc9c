// Bridge: R8's name (app.playback.H_2) for what the container, detail and player screens take beside
// their state and hand on: the app's navigator.
package app.playback

typealias H_2 = navigation.AppNavigator
