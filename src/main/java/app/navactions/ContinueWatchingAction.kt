package app.navactions

import app1001.common.domain.model.Asset

/** A continue-watching (or live) tile's click: the asset goes to [play]. */
class ContinueWatchingAction(private val play: (Asset) -> Unit) : (Any?) -> Any? {
    override fun invoke(asset: Any?) = play(asset as Asset)
}
