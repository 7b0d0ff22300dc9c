// Bridge: R8's name (p2.U_2) for navigation's Navigator.
package p2

typealias U_2 = androidx.navigation.Navigator<out androidx.navigation.NavDestination>
