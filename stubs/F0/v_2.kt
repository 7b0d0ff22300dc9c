// Bridge: R8's name (F0.v_2) for Compose UI's LayoutInfo (a layout node as the session replay walks it).
package F0

typealias v_2 = androidx.compose.ui.layout.LayoutInfo
