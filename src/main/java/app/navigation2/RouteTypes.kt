package app.navigation2

/** The graph's callback types and the movie route, as the detail routes' lambda names them. */
typealias NavigatorBackAction = app.navigation.NavigatorBackAction
typealias PackageSelection = app.navigation.PackageSelection
typealias MetadataCallback = app.navigation.MetadataCallback
typealias RouteCallback = app.navigation.RouteCallback
typealias MovieDetailRoute = app.detail.MovieDestination
