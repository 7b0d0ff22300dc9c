// Bridge: R8's name (p0.Z_2) for Compose UI's SolidColor brush.
package p0

typealias Z_2 = androidx.compose.ui.graphics.SolidColor
