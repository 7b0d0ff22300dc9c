// Bridge: R8's name (f0.n_2) for Compose runtime-saveable's SaverScope.
package f0

typealias n_2 = androidx.compose.runtime.saveable.SaverScope
