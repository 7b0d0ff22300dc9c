package epg

/** The program route, as the detail routes' lambda names it. */
typealias ProgramDetailRoute = app.program.ProgramDestination
