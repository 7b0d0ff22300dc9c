// Bridge: R8's name (K.Q) for Compose foundation's text selection Handle (internal).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package K

internal typealias Q = androidx.compose.foundation.text.Handle
