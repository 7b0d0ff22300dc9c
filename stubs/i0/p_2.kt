// Bridge: R8's name (i0.p_2) for Compose UI's Modifier.Element.
package i0

typealias p_2 = androidx.compose.ui.Modifier.Element
