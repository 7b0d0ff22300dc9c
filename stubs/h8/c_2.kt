// Bridge: R8's name for Compose's set-composite-key-hash step of an emitted layout node (what the
// inline Layout does through Updater.set): remember the hash and apply it to the node.
package h8

import androidx.compose.runtime.Composer

object c_2 {
    @JvmStatic
    fun u(value: Int, composer: Composer, key: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(value)
        @Suppress("UNCHECKED_CAST")
        composer.apply<Int, Any?>(key, block as Any?.(Int) -> Unit)
    }

    /** The end of one group and the start of the next (end(isNode), startReplaceGroup(key)), then rememberedValue(). */
    @JvmStatic
    fun k(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
