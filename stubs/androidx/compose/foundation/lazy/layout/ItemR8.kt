// Bridge: foundation's LazyLayoutItemProvider.Item(index, key) as decompiled code calls it, with an
// explicit Composer.
@file:JvmName("LazyLayoutItemR8")

package androidx.compose.foundation.lazy.layout

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composer

@OptIn(ExperimentalFoundationApi::class)
@Suppress("UNUSED_PARAMETER")
fun LazyLayoutItemProvider.Item(index: Int, key: Any, composer: Composer, changed: Int) =
    W.callComposable(composer) { Item(index, key) }
