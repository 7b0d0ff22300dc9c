// Bridge: R8's name (painting.PainterHandle) for Compose UI's Painter.
package painting

typealias PainterHandle = androidx.compose.ui.graphics.painter.Painter
