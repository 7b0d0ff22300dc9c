// Bridge: R8's names (G.*) for Compose foundation's lazy grid internals: d_2 LazyGridState (`c` its
// scroll position (private), whose `f` is the nearest-range state), u_2 LazyGridIntervalContent, v_2
// LazyGridItemProviderImpl (private to its file, so built by its JVM name).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package G

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridScrollPosition
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState

typealias d_2 = LazyGridState
internal typealias u_2 = LazyGridIntervalContent

internal val LazyGridState.c: LazyGridScrollPosition get() = r8bridge.Hidden.get(this, "scrollPosition") as LazyGridScrollPosition
internal val LazyGridScrollPosition.f: LazyLayoutNearestRangeState get() = nearestRangeState

internal fun v_2(state: LazyGridState, content: LazyGridIntervalContent, keyIndexMap: LazyLayoutKeyIndexMap): Any =
    Class.forName("androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl")
        .getDeclaredConstructor(LazyGridState::class.java, LazyGridIntervalContent::class.java, LazyLayoutKeyIndexMap::class.java)
        .apply { isAccessible = true }
        .newInstance(state, content, keyIndexMap)
