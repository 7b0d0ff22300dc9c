package app.ui.lambdas

/** The container state the page's lambdas read: the one of package `state`. */
typealias ContainerViewState = state.ContainerViewState
