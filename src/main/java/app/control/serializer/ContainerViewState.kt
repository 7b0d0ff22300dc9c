package app.control.serializer

/** A container as shown, under the name the search results use: the page area's state.ContainerViewState. */
typealias ContainerViewState = state.ContainerViewState
