// Bridge: R8's name (O.J_2) for Compose foundation's SelectionManager (internal there).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package O

internal typealias J_2 = androidx.compose.foundation.text.selection.SelectionManager
