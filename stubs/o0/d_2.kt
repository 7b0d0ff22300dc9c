// Bridge: R8's name for Compose UI's geometry Rect.
package o0

typealias d_2 = androidx.compose.ui.geometry.Rect
