package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import lazylist.CachedItem

/**
 * A lazy item's disposable effect: when the item leaves the composition, its cached index is forgotten (-1, looked
 * up again should the key come back). [kind] is the merged lambda's case.
 */
class DisposeHandler(
    private val item: CachedItem,
    private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() {
            item.lastIndex = -1
        }
    }
}
