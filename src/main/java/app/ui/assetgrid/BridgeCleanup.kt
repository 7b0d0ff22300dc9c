package app.ui.assetgrid

import app.replay.ReplayStore
import app.replay.webViews

/** [kind] 4: a tracked WebView has left its window; its state is dropped from the tracker [store]. */
class BridgeCleanup(
    private val store: ReplayStore,
    private val id: Int,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        check(kind == 4) { "no cleanup $kind" }
        store.webViews.remove(id)
    }
}
