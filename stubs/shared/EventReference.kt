// Bridge: R8's name (shared.EventReference) for the app's view-model event reference
// (app.playback.ViewModelEventDispatcher): processEvent of the view model its id names.
package shared

typealias EventReference = app.playback.ViewModelEventDispatcher
