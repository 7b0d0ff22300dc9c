// Bridge: R8's name (S.b_2) for a Compose UI semantics node (SemanticsModifierNode), whose semantics
// the decompiled code invalidates.
package S

typealias b_2 = androidx.compose.ui.node.SemanticsModifierNode
