// Bridge: R8's name for Compose foundation's RowScope.
package C

typealias p0_2 = androidx.compose.foundation.layout.RowScope
