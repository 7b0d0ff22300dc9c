// Bridge: R8's names (D.*) for Compose foundation's lazy list internals: F_2 LazyListState (`d` its
// scroll position, private), whose `f` is the nearest-range state; `e` scrolls it to an index
// (ContainerEffectHandler kind 13 hands each index of a flow to it); i_2 LazyListIntervalContent,
// c_2 LazyItemScopeImpl, l_2 builds a LazyListItemProviderImpl (private to its file, so by its JVM name).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package D

import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScrollPosition
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState

typealias F_2 = LazyListState
internal typealias i_2 = LazyListIntervalContent
internal typealias c_2 = LazyItemScopeImpl

internal val LazyListState.d: LazyListScrollPosition get() = r8bridge.Hidden.get(this, "scrollPosition") as LazyListScrollPosition
internal val LazyListScrollPosition.f: LazyLayoutNearestRangeState get() = nearestRangeState

internal fun l_2(state: LazyListState, content: LazyListIntervalContent, itemScope: LazyItemScopeImpl, keyIndexMap: LazyLayoutKeyIndexMap): Any =
    Class.forName("androidx.compose.foundation.lazy.LazyListItemProviderImpl")
        .getDeclaredConstructor(LazyListState::class.java, LazyListIntervalContent::class.java, LazyItemScopeImpl::class.java, LazyLayoutKeyIndexMap::class.java)
        .apply { isAccessible = true }
        .newInstance(state, content, itemScope, keyIndexMap)

fun LazyListState.Companion.e(state: LazyListState, index: Int) = state.requestScrollToItem(index)
