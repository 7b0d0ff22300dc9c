// Bridge: R8's name (F0.K_2) for Compose UI's Measurable: `w` its parent data.
package F0

typealias K_2 = androidx.compose.ui.layout.Measurable

fun androidx.compose.ui.layout.Measurable.w(): Any? = parentData
