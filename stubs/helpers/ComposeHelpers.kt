// Bridge: R8's name (helpers.ComposeHelpers) for compiled Compose code's helpers: Updater.set of a layout
// node's composite key hash, and the next replace group's remembered value (the one before it ended).
package helpers

import androidx.compose.runtime.Composer

object ComposeHelpers {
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
