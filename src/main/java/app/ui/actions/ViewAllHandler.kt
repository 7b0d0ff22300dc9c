package app.ui.actions

import androidx.compose.runtime.State
import rail.RailUiState

/**
 * The rail header's "view all" click (a ClickableText's, given the offset tapped): hands the rail's container to
 * [onViewAll]. [kind] is the merged lambda's case.
 */
class ViewAllHandler(
    private val kind: Int,
    private val onViewAll: Any?,
    private val railState: State<Any?>,
) : (Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(offset: Int) {
        (onViewAll as (Any?) -> Any?).invoke((railState.value as RailUiState).asset)
    }
}
