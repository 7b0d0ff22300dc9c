// Bridge: Compose ui's semantics configuration and keys under the names the merged body uses.
package app.semantics

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey

typealias PropertyConfig = SemanticsConfiguration
typealias PropertyKey = SemanticsPropertyKey<*>
