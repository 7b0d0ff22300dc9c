package lazylist

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.SaveableStateHolder

/** Composes an item: its content from the provider, its saved state kept under its key. */
object ItemComposer {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun composeItem(provider: ItemProvider, holder: SaveableStateHolder, index: Int, key: Any, composer: Composer, changed: Int) =
        W.callComposable(composer) {
            holder.SaveableStateProvider(key) { provider.item(index, key, currentComposer, 0) }
        }
}
