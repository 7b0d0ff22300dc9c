// Bridge: R8's name for Compose foundation's LazyLayout(itemProvider, modifier, prefetchState,
// measurePolicy), reached with an explicit Composer from decompiled code.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package F

import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object K_2 {
    @JvmStatic
    fun a(
        itemProvider: Function0<*>?, modifier: Modifier?, prefetchState: LazyLayoutPrefetchState?,
        measurePolicy: Function2<*, *, *>?, composer: Composer?, changed: Int,
    ) = W.callComposable(composer!!) {
        // Ignores `changed`, unlike Compose's compiled LazyLayout, which reads those bits to
        // decide whether it can skip.
        LazyLayout(
            itemProvider as () -> LazyLayoutItemProvider,
            modifier ?: Modifier,
            prefetchState,
            measurePolicy as LazyLayoutMeasureScope.(Constraints) -> MeasureResult,
        )
    }
}
