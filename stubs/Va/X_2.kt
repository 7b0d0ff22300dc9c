// Bridge: R8's name (Va.X_2) for kotlinx.coroutines' StateFlow, cast to without type arguments.
package Va

typealias X_2 = kotlinx.coroutines.flow.StateFlow<Any?>
