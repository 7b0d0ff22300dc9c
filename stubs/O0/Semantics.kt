// Bridge: R8's names (O0.*) for Compose UI's semantics: j_2 SemanticsConfiguration (`b` merging the
// descendants' semantics, `c` clearing them); a SemanticsNode's `c` is its layout node (internal).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package O0

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode

typealias j_2 = SemanticsConfiguration

var SemanticsConfiguration.b: Boolean
    get() = isMergingSemanticsOfDescendants
    set(value) { isMergingSemanticsOfDescendants = value }

var SemanticsConfiguration.c: Boolean
    get() = isClearingSemantics
    set(value) { isClearingSemantics = value }

internal val SemanticsNode.c: LayoutNode get() = layoutNode

/** R8's name for a ScrollAxisRange's current value. */
val androidx.compose.ui.semantics.ScrollAxisRange.a: () -> Float get() = value
