// Bridge: R8's name (v0.s_2) for Compose UI's vector PathNode.RelativeCurveTo.
package v0

typealias s_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo
