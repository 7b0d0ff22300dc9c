/*
 * Collects the dependencies' event source into a StateCollector built with 1.
 */
package app.activation

suspend fun collectEvents(viewModel: MainViewModel) {
  viewModel.dependencies.eventSource.collect(StateCollector(viewModel, 1))
}
