// Bridge: R8's name for Compose ui's draw modifiers: b is Modifier.drawWithCache(onBuildDrawCache).
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, onBuildDrawCache: (CacheDrawScope) -> DrawResult): Modifier =
        modifier.drawWithCache { onBuildDrawCache(this) }
}
