/*
 * Keeps an insertion-ordered map next to a dispatcher and a logger; its LazyAssetLoader is created
 * only when lazyStorage is first read.
 */
package app.replay

import android.content.Context
import app.dispatch.ReferenceDispatcher
import java.util.LinkedHashMap

class ReplayStore(scope: ReferenceDispatcher, callback: Logger, context: Context) {
    private val entries: LinkedHashMap<Any, Any> = LinkedHashMap()
    private val callback = callback
    private val scope = scope
    private val lazyStorage by lazy {
        LazyAssetLoader(context)
    }
}
