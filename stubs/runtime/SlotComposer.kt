// Bridge: R8's name (runtime.SlotComposer) for Compose runtime's ComposerImpl as decompiled code drives it:
// isSkipping / skipToGroupEnd, compoundKeyHash, currentLocalMap, startGroup / end(isNode) (a replace group,
// or the node opened by startReusableNode); each hands straight on to the Composer.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

typealias SlotComposer = Composer

/** Composer.skipping. */
fun Composer.isSkipping(): Boolean = skipping

/** Composer.currentCompositionLocalMap. */
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** ComposerImpl.startGroup(key): a replace group. */
fun Composer.startGroup(key: Int) = startReplaceGroup(key)

/** ComposerImpl.end(isNode): the end of a replace group, or of a node. */
fun Composer.end(isNode: Boolean) = endGroup(isNode)
