package mobile.ui.state

/**
 * The page's containers screen as a whole: [status] 0 until the container states are first known, 3
 * after; [padForStatusBar] when a leading hero has nothing to show; [isError] when every container
 * failed; [isEmpty] when every container loaded with no items.
 */
data class ContainerUiState(
    val status: Int,
    val padForStatusBar: Boolean,
    val isError: Boolean,
    val isEmpty: Boolean,
) {
    companion object {
        val Initial = ContainerUiState(0, false, false, false)
    }
}
