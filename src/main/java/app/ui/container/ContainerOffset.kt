package app.ui.container

/** The request for a container's items from an offset, as the view model's event handler names it. */
typealias ContainerOffset = OnFetchFromContainer
