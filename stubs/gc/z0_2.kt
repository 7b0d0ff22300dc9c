// Bridge: R8's name for navigation's NavHostController, shared by the main nav host and bottom bar.
package gc

typealias z0_2 = androidx.navigation.NavHostController
