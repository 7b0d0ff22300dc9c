package nav

/** The entry route's navigation: the same next steps as the graph's [navhost.RouteActions]. */
typealias NavActions = navhost.RouteActions
