package app.feature.container

/** A change of the viewer's content (the DataHolder's source) reloads the list from its start. */
class ContainerStateCollector(private val viewModel: ContainerViewModel) : suspend (Any?) -> Unit {
    override suspend fun invoke(change: Any?) {
        ContainerRefreshAction(viewModel).invoke()
    }
}
