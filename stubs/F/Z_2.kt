// Bridge: R8's name for Compose foundation's LazyLayoutPrefetchState, as decompiled code casts to it.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package F

typealias Z_2 = androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
