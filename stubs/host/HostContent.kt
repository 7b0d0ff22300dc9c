// Bridge: R8's name (host.HostContent) for a composable lambda of one argument (the nav controller) in its
// compiled form (argument, Composer, changed flags).
package host

typealias HostContent = Function3<Any?, Any?, Any?, Any?>
