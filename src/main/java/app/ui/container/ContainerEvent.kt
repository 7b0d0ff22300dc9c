package app.ui.container

/** What the page's containers screen sends its view model (ContainersViewModel.processEvent). */
interface ContainerEvent
