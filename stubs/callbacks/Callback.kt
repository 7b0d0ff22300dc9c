// Bridge: the names ComposeLambdas gives Kotlin's function types its callbacks have: Callback a
// no-argument callback, UnaryCallback a one-argument one.
package callbacks

typealias Callback = () -> Unit
typealias UnaryCallback = (Any?) -> Any?
