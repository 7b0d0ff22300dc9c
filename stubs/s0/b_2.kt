// Bridge: R8's name (s0.b_2) for Compose UI's GraphicsLayer.
package s0

typealias b_2 = androidx.compose.ui.graphics.layer.GraphicsLayer
