// Bridge: R8's names (r0.*) for Compose UI's draw scopes: f_2 DrawScope, c_2 ContentDrawScope.
package r0

typealias f_2 = androidx.compose.ui.graphics.drawscope.DrawScope
typealias c_2 = androidx.compose.ui.graphics.drawscope.ContentDrawScope
