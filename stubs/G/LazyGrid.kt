// Bridge: R8's names (G.*) for Compose foundation's pager internals: d_2 PagerState (`c` its scroll
// position (private), whose `f` is the nearest-range state), u_2 the pager's interval content
// (PagerLayoutIntervalContent, private to its file: built by its JVM name, typed by its superclass),
// v_2 PagerLazyLayoutItemProvider.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package G

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState
import androidx.compose.foundation.pager.PagerIntervalContent
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.foundation.pager.PagerScrollPosition
import androidx.compose.foundation.pager.PagerState

typealias d_2 = PagerState
internal typealias u_2 = LazyLayoutIntervalContent<PagerIntervalContent>

internal val PagerState.c: PagerScrollPosition get() = r8bridge.Hidden.get(this, "scrollPosition") as PagerScrollPosition
internal val PagerScrollPosition.f: LazyLayoutNearestRangeState get() = nearestRangeState

/** The pager's interval content: [count] pages drawn by [content], keyed by [key]. */
@Suppress("UNCHECKED_CAST")
internal fun u_2(content: Function4<*, *, *, *, *>, key: ((Any?) -> Any?)?, count: Int): LazyLayoutIntervalContent<PagerIntervalContent> =
    Class.forName("androidx.compose.foundation.pager.PagerLayoutIntervalContent")
        .getDeclaredConstructor(Function4::class.java, Function1::class.java, Int::class.javaPrimitiveType)
        .apply { isAccessible = true }
        .newInstance(content, key, count) as LazyLayoutIntervalContent<PagerIntervalContent>

internal fun v_2(state: PagerState, content: LazyLayoutIntervalContent<PagerIntervalContent>, keyIndexMap: LazyLayoutKeyIndexMap): Any =
    PagerLazyLayoutItemProvider(state, content, keyIndexMap)
