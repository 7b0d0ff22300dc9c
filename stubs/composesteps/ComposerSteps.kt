// Bridge: R8's outlined steps (composesteps.ComposerSteps) of compiled Compose code: the move to the
// next remember's replace group, and Updater.set of a node's composite key hash.
package composesteps

import androidx.compose.runtime.Composer

object ComposerSteps {
    /** Ends the current replace group (isNode false) and starts the next, returning its remembered value. */
    @JvmStatic
    fun nextRememberedValue(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        @Suppress("UNCHECKED_CAST")
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }
}
