// Bridge: the names ComposeLambdas gives foundation's layout pieces: BoxPolicies.boxMeasurePolicy (the
// Box measure policy for an alignment), RowContentScope (RowScope) and RowContentScopeImpl
// (RowScopeInstance, internal).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package compose

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

typealias RowContentScope = androidx.compose.foundation.layout.RowScope
internal typealias RowContentScopeImpl = androidx.compose.foundation.layout.RowScopeInstance

object BoxPolicies {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

/** RowScope's Modifier.align(alignment), as compiled code calls the scope's member. */
fun androidx.compose.foundation.layout.RowScope.align(modifier: androidx.compose.ui.Modifier, alignment: Alignment.Vertical) =
    with(this) { modifier.align(alignment) }
