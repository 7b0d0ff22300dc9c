// Bridge: R8's name (u0.c_2) for Compose UI's Painter.
package u0

typealias c_2 = androidx.compose.ui.graphics.painter.Painter
