package launch

/** The main screen's launch state (app.activation.MainActivityState), under the name the splash reads it by. */
typealias LaunchState = app.activation.MainActivityState
