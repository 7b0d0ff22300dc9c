// Bridge: R8's name (x.p_2) for Compose foundation's BackgroundNode (private to its file): typed as
// the modifier node it is; `d` its shape (by its JVM name).
package x

typealias p_2 = androidx.compose.ui.Modifier.Node

val androidx.compose.ui.Modifier.Node.d: androidx.compose.ui.graphics.Shape
    get() = r8bridge.Hidden.get(this, "shape") as androidx.compose.ui.graphics.Shape
