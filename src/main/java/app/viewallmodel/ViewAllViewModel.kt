package app.viewallmodel

/** The view-all list's view model: ContainerViewModel, made from the route's values. */
typealias ViewAllViewModel = app.feature.container.ContainerViewModel
