// Bridge: R8's name for Compose foundation's LazyLayoutNearestRangeState (internal).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package F

internal typealias U_2 = androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState
