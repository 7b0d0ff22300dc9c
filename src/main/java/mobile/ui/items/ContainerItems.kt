package mobile.ui.items

/** One container's state as the page's list shows it (items, loading, failed), under the name the effect handlers use. */
typealias ContainerItems = state.ContainerViewState
