// Bridge: the decompiler's name for Compose's set-composite-key-hash step of an emitted layout node
// (what the inline Layout does through Updater.set): remember the hash and apply it to the node.
package utils

import androidx.compose.runtime.Composer

object ComposerUtils {
    @JvmStatic
    fun updateNodeCount(value: Int, composer: Composer, key: Int, block: (Any?, Any?) -> Unit) {
        composer.updateRememberedValue(value)
        composer.apply<Int, Any?>(key, block)
    }
}
