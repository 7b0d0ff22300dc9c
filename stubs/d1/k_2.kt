// Bridge: R8's name for Compose UI's LayoutDirection.
package d1

typealias k_2 = androidx.compose.ui.unit.LayoutDirection
