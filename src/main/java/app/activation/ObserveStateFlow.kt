/*
 * Collects the flow holder's flow, passed through Va.c0_2.k, into StateCollector 0.
 */
package app.activation

suspend fun observeStateFlow(viewModel: MainViewModel) {
  Va.c0_2.k(viewModel.flowHolder.flow).collect(StateCollector(viewModel, 0))
}
