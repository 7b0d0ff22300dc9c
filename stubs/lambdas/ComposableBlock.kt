// Bridge: R8's name (lambdas.ComposableBlock) for a composable lambda of one argument in its compiled
// form (argument, Composer, changed flags).
package lambdas

typealias ComposableBlock = Function3<Any?, Any?, Any?, Any?>
