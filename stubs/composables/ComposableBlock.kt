// Bridge: R8's name (composables.ComposableBlock) for a composable lambda of one argument in its compiled
// form (argument, Composer, changed flags).
package composables

typealias ComposableBlock = Function3<Any?, Any?, Any?, Any?>
