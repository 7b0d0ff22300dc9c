// Bridge: R8's names (E.*) for Compose foundation's lazy list internals: z_2 LazyListState (`b` its
// scroll position (private), whose `f` is the nearest-range state), h_2 LazyListIntervalContent, i_2 the item
// provider LazyListItemProviderImpl built as R8's code builds it (its item scope a fresh one; the class
// is private to its file, so it is built by its JVM name).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package E

import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScrollPosition
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState

typealias z_2 = LazyListState
internal typealias h_2 = LazyListIntervalContent

internal val LazyListState.b: LazyListScrollPosition get() = r8bridge.Hidden.get(this, "scrollPosition") as LazyListScrollPosition
internal val LazyListScrollPosition.f: LazyLayoutNearestRangeState get() = nearestRangeState

internal fun i_2(state: LazyListState, content: LazyListIntervalContent, keyIndexMap: LazyLayoutKeyIndexMap): Any =
    Class.forName("androidx.compose.foundation.lazy.LazyListItemProviderImpl")
        .getDeclaredConstructor(LazyListState::class.java, LazyListIntervalContent::class.java, LazyItemScopeImpl::class.java, LazyLayoutKeyIndexMap::class.java)
        .apply { isAccessible = true }
        .newInstance(state, content, LazyItemScopeImpl(), keyIndexMap)
