// Bridge: R8's name (navstate.ScreenState) for the app's keyed-screen state (screen.ScreenState).
package navstate

typealias ScreenState = screen.ScreenState
