// Bridge: R8's name (v0.z_2) for Compose UI's vector PathNode.RelativeVerticalTo.
package v0

typealias z_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo
