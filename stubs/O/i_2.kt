// Bridge: R8's name (O.i_2) for Compose foundation's OffsetProvider (internal), where a selection
// handle's popup is placed.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package O

internal typealias i_2 = androidx.compose.foundation.text.selection.OffsetProvider
