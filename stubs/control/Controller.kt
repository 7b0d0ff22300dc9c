// Bridge: R8's name (control.Controller) for androidx.navigation's NavHostController.
package control

typealias Controller = androidx.navigation.NavHostController
