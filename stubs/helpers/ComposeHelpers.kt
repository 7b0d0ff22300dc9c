// Bridge: R8's name (helpers.ComposeHelpers) for steps of compiled Compose code: the composite key hash
// written to a node (Updater.set's body once the caller found it changed; updateKeyHash hands on to
// KeyHashUpdater), a remembered MutableInteractionSource created in an empty slot, and the next replace
// group's remembered value (the one before it ended).
package helpers

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

object ComposeHelpers {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }

    @JvmStatic
    fun rememberInteractionSource(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }

    @JvmStatic
    fun updateKeyHash(key: Int, composer: Composer, hash: Int, setter: Function2<*, *, *>) =
        KeyHashUpdater.update(key, composer, hash, setter)

    /** Ends the current group (a node when [isNode]), opens the replace group [key] and reads its slot. */
    @JvmStatic
    fun nextRemembered(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
