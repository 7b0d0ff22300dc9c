// Bridge: R8's name (keys.KeyHashes) for the composite-key-hash step of Compose runtime's Updater.set in an
// inlined layout: the hash is remembered and applied to the node with the setter.
package keys

import androidx.compose.runtime.Composer

object KeyHashes {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun apply(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }
}
