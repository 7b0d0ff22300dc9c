// Bridge: R8's name for the context menu's popup position provider: Compose UI's PopupPositionProvider.
package y

typealias g_2 = androidx.compose.ui.window.PopupPositionProvider
