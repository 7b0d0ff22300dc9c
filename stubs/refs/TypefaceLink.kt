// Bridge: R8's name (refs.TypefaceLink) for Compose UI's TypefaceDirtyTracker (internal): a resolved typeface
// state kept reachable from the paragraph that uses it, linked to the one before it.
package refs

import androidx.compose.runtime.State

class TypefaceLink(@JvmField val resolved: Any?, @JvmField val next: TypefaceLink?) {
    val typeface: Any? get() = (resolved as State<*>).value
}
