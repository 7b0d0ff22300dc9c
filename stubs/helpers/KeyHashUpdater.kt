// Bridge: R8's name (helpers.KeyHashUpdater) for Compose runtime's Updater.set of a layout node's composite
// key hash, as the inlined Layout writes it once the hash is new or changed.
package helpers

import androidx.compose.runtime.Composer

object KeyHashUpdater {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun update(key: Int, composer: Composer, hash: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(key)
        composer.apply(hash, setter as Any?.(Int) -> Unit)
    }
}
