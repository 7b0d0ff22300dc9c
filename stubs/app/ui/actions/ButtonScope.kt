// Bridge: the decompiler's name (app.ui.actions.ButtonScope) for the scope of a Compose button's
// content, foundation's RowScope.
package app.ui.actions

typealias ButtonScope = androidx.compose.foundation.layout.RowScope
