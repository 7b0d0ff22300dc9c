// Bridge: R8's name (holder.StateHolder) for Compose runtime's SaveableStateHolder.
package holder

typealias StateHolder = androidx.compose.runtime.saveable.SaveableStateHolder
