// Bridge: R8's name (v0.k_2) for Compose UI's vector PathNode.CurveTo.
package v0

typealias k_2 = androidx.compose.ui.graphics.vector.PathNode.CurveTo
