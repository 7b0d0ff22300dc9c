// Bridge: R8's name for Compose foundation's NearestRangeKeyIndexMap (internal).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package B0

internal typealias C_2 = androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
