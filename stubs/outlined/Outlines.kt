// Bridge: R8's name (outlined.Outlines) for the close of an inlined Layout: its content (a composable lambda in
// compiled form) with the changed flags, then the end of its node (or group).
package outlined

import androidx.compose.runtime.Composer

object Outlines {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun invokeAndEnd(changed: Int, content: Any, composer: Composer, isNode: Boolean) {
        (content as (Composer, Int) -> Any?).invoke(composer, changed)
        if (isNode) composer.endNode() else composer.endReplaceGroup()
    }
}
