package app.viewallentry

/** The entry point the view-all route reads its view model factory through (the activity's component). */
interface ViewAllEntryPoint
