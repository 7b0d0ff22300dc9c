package app.util

/** A tapped action's handler, under the package the movie screen names it by. */
typealias SearchFocusLambda = app.ui.actions.SearchFocusLambda
