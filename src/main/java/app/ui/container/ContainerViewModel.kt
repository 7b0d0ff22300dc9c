package app.ui.container

/** The page's containers view model, under the name the effect handlers use. */
typealias ContainerViewModel = ContainersViewModel
