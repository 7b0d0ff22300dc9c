/*
 * Collects the flow observed for key into a ViewModelFlowCollector, suspending until that flow
 * completes.
 */
package app.activation

public class CollectFlowCoroutine(
    public val viewModel: MainViewModel,
    public val key: String,
) {
    public suspend fun run() {
        val viewModel = this.viewModel
        viewModel.flowProvider.observe(key).collect(ViewModelFlowCollector(viewModel, 2))
    }
}
