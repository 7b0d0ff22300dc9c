// Bridge: R8's name (i0.q) for Compose UI's Modifier.Node, whose `child`, `kindSet` and
// `getCoordinator$ui_release` the capture reads by reflection.
package i0

typealias q = androidx.compose.ui.Modifier.Node
