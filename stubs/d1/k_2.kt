// Bridge: R8's name (d1.k_2) for Compose UI's LayoutDirection.
package d1

typealias k_2 = androidx.compose.ui.unit.LayoutDirection
