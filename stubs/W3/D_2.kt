// Bridge: R8's name for navigation's NavGraph, the graph the main screen's nav host draws.
package W3

typealias D_2 = androidx.navigation.NavGraph
