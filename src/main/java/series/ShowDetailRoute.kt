package series

/** The show route, as the detail routes' lambda names it. */
typealias ShowDetailRoute = app.show.ShowDestination
