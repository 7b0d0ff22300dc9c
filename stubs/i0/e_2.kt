// Bridge: R8's name for Compose UI's Alignment (`a` its align(size, space, layoutDirection)).
package i0

typealias e_2 = androidx.compose.ui.Alignment
